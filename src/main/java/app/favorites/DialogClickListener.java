/*
 * Dismisses the object it was built with on click; DISMISS and every other action code behave the
 * same.
 */
package app.favorites;

public final class DialogClickListener implements android.view.View.OnClickListener {
public final int action;
public final r6.e_2 dialog;

static final int
DISMISS = 0;

public DialogClickListener(r6.e_2 dialog, int actionCode) { action = actionCode; this.dialog = dialog; }

@Override
public void onClick(android.view.View view) {
switch (action) {
case DISMISS:
dialog.dismiss();
break;
default:
dialog.dismiss();
break;
}
}
}
