package compat;

/** The insets builder picked on API 29 and above; WindowInsetsCompat.Builder picks its own per-level form. */
public class InsetsBuilderApi29 extends InsetsBuilderBase {
}
