package model;

/**
 * One food of a regime meal as Regime_getdata builds it; the regime list adapters and their
 * listeners read it as ClickTarget.
 */
public class MealItem extends ClickTarget {
}
