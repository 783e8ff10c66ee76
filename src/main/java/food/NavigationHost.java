package food;

import app.food.HostPlaceholder;

/**
 * Navigation host role of BottomNavActivity; it is the host the workout and food sheets are given.
 */
public interface NavigationHost extends app.workout.NavigationHost, HostPlaceholder {
}
