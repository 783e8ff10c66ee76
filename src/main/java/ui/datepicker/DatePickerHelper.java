/*
 * Gathers several unrelated callbacks in one class that has no instance fields. It builds a list
 * of dated items around today with their labels, and also provides a host-name lookup, a
 * first-strong-character text-direction check, a scaled float reader, a task-result unwrapper and
 * a builder that yields a no-op handler. Because no instance holds state, the six preset
 * constants, the lazily made shared instance and any new object behave alike. fromStyle reads a
 * styled attribute set and hands the values to a constructor that checks the insets.
 */
package ui.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import app.dispatch.PersianCalendar;
import app.dispatch.PrayerHelper;

import callbacks.DelayedUpdate;
import callbacks.HostInterface;

import text.BottomNavController;
import text.HideRunnable;
import text.TextDirection;

import tasks.ItemClickListener;
import tasks.NavigationHost;

import handlers.ActivityHelper;
import handlers.ClickListener;
import handlers.HandlerRegistry;
import handlers.NoOpHandler;

import diary.FoodDiaryClickListener;

import images.ImageCallback;

import lists.ArrayCollection;
import lists.EmptyList;

import checks.RequestQueueProvider;

import parsers.JsonValues;
import parsers.ValueParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class DatePickerHelper implements DelayedUpdate, HostInterface, HideRunnable, ClickListener, FoodDiaryClickListener, ItemClickListener, ValueParser {

    /**
     * These are distinct references only; with no instance fields, every constant acts the same as
     * any other instance.
     */
    public static final DatePickerHelper FIRST_INSTANCE = new DatePickerHelper();
    public static final DatePickerHelper SECOND_INSTANCE = new DatePickerHelper();
    public static final DatePickerHelper THIRD_INSTANCE = new DatePickerHelper();
    public static final DatePickerHelper FOURTH_INSTANCE = new DatePickerHelper();
    public static final DatePickerHelper FIFTH_INSTANCE = new DatePickerHelper();
    public static final DatePickerHelper SIXTH_INSTANCE = new DatePickerHelper();

    public static DatePickerHelper instance;
    public static final PrayerHelper CACHE = new PrayerHelper(24);

    public DatePickerHelper() {
    }


    /**
     * Synchronized on the class, so concurrent first calls create a single instance. The field is
     * public and non-final, so writes made directly to it bypass this lock.
     */
    public synchronized static DatePickerHelper getInstance() {
        if (instance == null)
            instance = new DatePickerHelper();
        return instance;
    }

    /**
     * Creates a {@code DatePickerHelper} from the given style resource.
     */
    public static DatePickerHelper fromStyle(Context context, int styleResId) {
        // The non-zero style id condition and its message are checked before any attributes are
        // obtained.
        RequestQueueProvider.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);

        TypedArray attributes =
                context.obtainStyledAttributes(styleResId, styleable.StyleableAttrs.CALENDAR_ITEM);
        // Positions refer to StyleableAttrs.CALENDAR_ITEM. Left, top, right and bottom come from
        // positions 0, 2, 1 and 3, not in Rect argument order, and each defaults to 0 when unset.
        int insetLeft = attributes.getDimensionPixelOffset(0, 0);
        int insetTop = attributes.getDimensionPixelOffset(2, 0);
        int insetRight = attributes.getDimensionPixelOffset(1, 0);
        int insetBottom = attributes.getDimensionPixelOffset(3, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        // The item, selected and today colours come from positions 4, 9 and 7.
        ColorStateList itemColor = ImageCallback.getColorStateList(context, attributes, 4);
        ColorStateList selectedItemColor =
                ImageCallback.getColorStateList(context, attributes, 9);
        ColorStateList todayItemColor = ImageCallback.getColorStateList(context, attributes, 7);

        int selectedItemStrokeWidth = attributes.getDimensionPixelSize(8, 0);
        // The selected shape is built from the resource ids at positions 5 and 6, each defaulting
        // to 0.
        shapes.ShapeModel selectedItemShape =
                drawables.ShapeBackground.createShape(
                        context,
                        attributes.getResourceId(5, 0),
                        attributes.getResourceId(6, 0));

        drawables.ShapeBackground selectedItemBackground = new drawables.ShapeBackground(selectedItemShape);

        // Recycled only after every read, since a TypedArray must not be used once it has been
        // recycled.
        attributes.recycle();

        return new DatePickerHelper(
                itemColor,
                selectedItemColor,
                todayItemColor,
                selectedItemStrokeWidth,
                selectedItemBackground,
                insets);
    }

    public DatePickerHelper(
            ColorStateList itemColor,
            ColorStateList selectedItemColor,
            ColorStateList todayItemColor,
            int selectedItemStrokeWidth,
            drawables.ShapeBackground selectedItemBackground,
            Rect insets) {
        // Each inset side goes through the nonnegative check in turn.
        RequestQueueProvider.checkArgumentNonnegative(insets.left);
        RequestQueueProvider.checkArgumentNonnegative(insets.top);
        RequestQueueProvider.checkArgumentNonnegative(insets.right);
        RequestQueueProvider.checkArgumentNonnegative(insets.bottom);
    }

    /**
     * Returns thirteen DateItems ordered from latest to earliest. The first three are today plus
     * three, two and one days; today sits at index 3; the rest run from one to nine days before.
     * Each Gregorian date is converted through one shared PersianCalendar, whose fields are read
     * right after each setFromGregorian, so one object serves every pass.
     */
    public static ArrayList buildDateItems (){

        ArrayList dateItems = new ArrayList();

        PersianCalendar  persianCalendar = new PersianCalendar();
        int year;
        int month;
        int day;
        String monthString;
        String dayString;

        // the three days after today
        for (int i=3 ; i>=1 ; i--){

            // create date item
            DateItem dateItem = new DateItem();

            // A fresh Calendar on each pass applies the offset to the current time instead of
            // stacking offsets. Calendar months are zero-based, hence the plus one before
            // conversion.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE,i);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            persianCalendar.setFromGregorian(year,month,day);
            year = persianCalendar.year;
            month = persianCalendar.month;
            day = persianCalendar.day;

            // Pads to two digits: month 7 and day 5 become "07" and "05", giving a dateString
            // ending in /07/05.
            monthString = month < 10 ? "0" + month : month + "";
            dayString = day < 10 ? "0" + day : day + "";

            dateItem.dateString = year + "/" + monthString + "/" + dayString;
            dateItem.dayNumber = dayString;
            dateItem.todayFlag = 0;
            // parseInt undoes the padding, so "07" is passed as month 7.
            dateItem.label = buildLabel(Integer.parseInt(monthString),dayString,false);
            dateItems.add(dateItem);



        }


        // today
        // create date item ,
        DateItem dateItem = new DateItem();

        // Today uses the current date with no offset. It is the only item flagged 1 and the only
        // one labelled with the today prefix.
        Calendar calendar2 = Calendar.getInstance();
        persianCalendar.setFromGregorian(calendar2.get(Calendar.YEAR),calendar2.get(Calendar.MONTH) + 1,calendar2.get(Calendar.DAY_OF_MONTH));
        year = persianCalendar.year;
        month = persianCalendar.month;
        day = persianCalendar.day;

        monthString = month < 10 ? "0" + month : month + "";
        dayString = day < 10 ? "0" + day : day + "";

        dateItem.dateString = year + "/" + monthString + "/" + dayString;
        dateItem.dayNumber = dayString;
        dateItem.todayFlag = 1;
        dateItem.label = buildLabel(Integer.parseInt(monthString),dayString,true);
        dateItems.add(dateItem);


        // the nine days before today
        for (int i=1 ; i<10 ; i++){

            // create date item ,
            dateItem = new DateItem();

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE,-i);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            persianCalendar.setFromGregorian(year,month,day);
            year = persianCalendar.year;
            month = persianCalendar.month;
            day = persianCalendar.day;
            monthString = month < 10 ? "0" + month : month + "";
            dayString = day < 10 ? "0" + day : day + "";

            dateItem.dateString = year + "/" + monthString + "/" + dayString;
            dateItem.dayNumber = dayString;
            dateItem.todayFlag = 0;
            dateItem.label = buildLabel(Integer.parseInt(monthString),dayString,false);
            dateItems.add(dateItem);



        }

        return dateItems;

    }

    /**
     * Months 1 to 12 each map to a fixed month suffix placed after the day, and a fixed prefix
     * comes before the day only when todayFlag is true. Any other month, such as 0 or 13, yields
     * an empty string. The day string is inserted as given, so any padding is kept.
     */
    public static String buildLabel(int month,String day,boolean todayFlag){

        switch (month){
            case 1:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day + " \u0641\u0631\u0648\u0631\u062f\u06cc\u0646 ";
            case 2:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a ";
            case 3:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u062e\u0631\u062f\u0627\u062f ";
            case 4:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u062a\u06cc\u0631 ";
            case 5:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u0645\u0631\u062f\u0627\u062f ";
            case 6:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u0634\u0647\u0631\u06cc\u0648\u0631 ";
            case 7:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u0645\u0647\u0631 ";
            case 8:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u0622\u0628\u0627\u0646 ";
            case 9:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u0622\u0630\u0631 ";
            case 10:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u062f\u06cc ";
            case 11:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u0628\u0647\u0645\u0646 ";
            case 12:
                return (todayFlag ? " \u0627\u0645\u0631\u0648\u0632  " : "") + day +" \u0627\u0633\u0641\u0646\u062f ";
            default:
                return "";
        }

    }

    /**
     * Resolves every address for the host. No addresses give EmptyList.INSTANCE, a single address
     * is passed to com.bumptech.glide.d_2.W, and more are copied into a new ArrayList through an
     * ArrayCollection wrapper. A NullPointerException during resolution is reported as an
     * UnknownHostException whose message prefixes the host name and whose cause is the original
     * exception.
     */
    public List lookup(String hostname) {
        try {
            ImageCallback.checkParameterNotNull(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                ImageCallback.checkValueNotNull(allByName, "getAllByName(hostname)");
                int length = allByName.length;
                return length != 0
                        ? length != 1 ? new ArrayList<>(new ArrayCollection(allByName, false))
                        : com.bumptech.glide.d_2.W(allByName[0]) : EmptyList.INSTANCE;
            } catch (NullPointerException e) {
                UnknownHostException unknownHost = new UnknownHostException(ImageCallback.withPrefix(hostname, "Broken system behaviour for dns lookup of "));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the UnknownHostException above, is rethrown unchanged
            // through sneakyThrow, so checked exceptions escape even though lookup declares none.
            throw sneakyThrow(thrown);
        }
    }

    // result: 0 = right-to-left, 1 = left-to-right, 2 = not yet known
    @Override
    public int getTextDirection(CharSequence charSequence, int count) {
        int result = 2;
        final int end = count;
        for (int i = 0; i < end && result == 2; i++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i));
            TextDirection heuristic = BottomNavController.DEFAULT;
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    result = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    result = 0;
                    break;
                default:
                    // Encountered a character like part of the punctuations like ! ?.
                    // which is not sure if it's from LTR language or RTL language.
                    // Let's skip it.
                    result = 2;
            }
        }
        return result;
    }

    @Override
    public Object evaluate(json.ItemClickListener reader, float scale) {
        // Reads one float and scales it, returned boxed as a Float: 2.5 with scale 2 returns 5.0.
        return JsonValues.readFloat(reader) * scale;
    }

    @Override
    public Object then(NavigationHost task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            String error = String.valueOf(task.getException());
            Log.d("Rpc", "Error making request: " + error);
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public ActivityHelper build(HandlerRegistry registry) {
        return NoOpHandler.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
