package compat;

/** The insets builder picked on API 30 and above; WindowInsetsCompat.Builder picks its own per-level form. */
public class InsetsBuilderApi30 extends InsetsBuilderBase {
}
