/*
 * Keeps the three calorie texts of a dialog in step with an EditText. On each change, digits-only
 * input is echoed and added to baseValue to give the total. Other non-empty input shows a deny
 * toast and leaves the texts as they are, and an empty field restores the three starting numbers.
 * The mode-0 and default branches do the same work and differ only in how they reach the activity
 * through owner. All work happens in onTextChanged.
 */
package app.dalnevex.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli;
import com.zenvatro.zenvatroApp.R;

import app.async.ViewStateHelper;
import com.google.android.material.datepicker.FormHelper;

/**
 * Recomputes the calorie dialog texts as the user types. mode decides how owner is cast: 0 expects
 * a DalnevexClickListener, and any other value expects Dalnevex_SafeAsli. A mismatched owner throws
 * ClassCastException on the first keystroke.
 */
public final class DalnevexTextWatcher implements TextWatcher {
   /**
    * When built by DalnevexClickListener mode 2, input is the calorie field, valueView is
    * txtDalnevexCalery and baseValue is payeCal. totalView is txtToNanoCalery, offset is
    * toNanoCal, otherValue is dalnevexCal and offsetView is txtPayehCalery.
    */
   public final EditText input;
   public final TextView valueView;
   public final int baseValue;
   public final TextView totalView;
   public final int offset;
   public final int otherValue;
   public final TextView offsetView;
   public final Object owner;
   public final int mode;

   public DalnevexTextWatcher(Object owner, EditText input, TextView valueView,
                             int baseValue, TextView totalView,
                             int offset, int otherValue,
                             TextView offsetView,int mode) {
      this.owner = owner;

      this.mode = mode;
      this.input = input;
      this.valueView = valueView;
      this.baseValue = baseValue;
      this.totalView = totalView;
      this.offset = offset;
      this.otherValue = otherValue;
      this.offsetView = offsetView;

   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

   }

   /**
    * Echoes the typed amount and shows it plus baseValue as the total. An amount with too many
    * digits for an int leaves the previous texts as they were.
    */
   private void echoTypedAmount() {
      String amount = input.getText().toString().trim();
      try {
          int typed = Integer.parseInt(amount);
          valueView.setText(amount);
          ViewStateHelper.setIntAndText(typed + baseValue, "", totalView);
      } catch (NumberFormatException e) {
      }
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int oldStart, int oldEnd, int newLength) {
      switch (mode){
          default:
              if (!FormHelper.trimmedTextEquals(input, "")) {
                  // isDigitsOnly is a static method of the activity that takes the activity as its
                  // first argument; only input that passes it is parsed.
                  if (Dalnevex_SafeAsli.isDigitsOnly(((Dalnevex_SafeAsli)owner),input.getText().toString().trim())) {
                      echoTypedAmount();
                  } else {
                      LayoutInflater ll = (LayoutInflater) ((Dalnevex_SafeAsli)owner).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                      View layout = ll.inflate(R.layout.toast_custom_deny, null);
                      Toast toast = new Toast(((Dalnevex_SafeAsli)owner));
                      toast.setView(layout);
                      TextView toastTxt = toast.getView().findViewById(R.id.txt_customToastDeny);
                      FormHelper.showToast(toastTxt, "لطفا مقادیر درست وارد نمایید", toast, Toast.LENGTH_SHORT);
                  }
              } else {

                  // With mode 2's values, emptying the field shows 2150 in totalView, 300 in
                  // valueView and 1850 in offsetView.
                  totalView.setText("" + offset);

                  valueView.setText("" + otherValue);
                  offsetView.setText("" + baseValue);
              }
              break;
        case 0:
            if (!FormHelper.trimmedTextEquals(input, "")) {
                if (Dalnevex_SafeAsli.isDigitsOnly(((DalnevexClickListener) owner).activity,input.getText().toString().trim())) {
                    // Example with baseValue 1850: typing 400 shows 400 in valueView and 2250 in
                    // totalView, while offsetView keeps its current text.
                    echoTypedAmount();
                } else {
                    LayoutInflater ll = (LayoutInflater) ((DalnevexClickListener) owner).activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = ll.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(((DalnevexClickListener) owner).activity);
                    toast.setView(layout);
                    TextView toastTxt = toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(toastTxt, "لطفا مقادیر درست وارد نمایید", toast, Toast.LENGTH_SHORT);
                }
            } else {

                totalView.setText("" + offset);

                valueView.setText("" + otherValue);
                offsetView.setText("" + baseValue);
            }
          break;
      }
   }

   @Override
   public final void afterTextChanged(Editable editable) {

   }
}
