/*
 * Serves two separate roles, and the constructor used decides which. Built around an ImageView, it
 * applies image tint. loadFromAttributes reads src, tint list and tint mode from XML attributes,
 * the setters store an explicit tint in tintInfo, and each change ends in applySupportImageTint,
 * which picks the tint for the current drawable. Built with a TokenManager, it listens for the
 * reply to a purchase submission. onResponse reads the JSON status, marks the stored record by
 * requestId and unlocks or locks the "buyInfo" preferences. On failure it resubmits through
 * TokenManager.submitRecords until the shared counter reaches 3. The same fields hold different
 * types in each role.
 */
package app.buy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.q3_2;
import androidx.appcompat.widget.w1_2;
import androidx.appcompat.widget.x_2;
import androidx.appcompat.widget.z3_2;

import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.R;

import j0.z0_2;

import n0.g_2;
import n0.z_2;

import org.json.JSONObject;

import ui.styles.StyleableIds;
import z1.o_2;

public final class ImageTintHelper implements z1.Widget, z1.signatureVerificationTask {
    /**
     * Record id passed to store.updateStatus and back to submitRecords. It stays 0 in the
     * ImageView role.
     */
    public int requestId;
    /**
     * In the tint role, the ImageView. In the listener role, a String handed back unchanged to
     * submitRecords on retry.
     */
    public final Object target;
    /**
     * In the tint role, a scratch tint object that applySupportImageTint reuses and creates
     * lazily. In the listener role, the TokenManager whose store, preferences, counter and context
     * are used.
     */
    public Object owner;
    /**
     * In the listener role, a String passed back to submitRecords. In the tint role on API above
     * 21, its null check decides whether the view's own tint is tried first.
     */
    public String tag;
    /**
     * In the tint role, the explicit tint set by the two setters; it takes precedence over tag. In
     * the listener role, a String passed back to submitRecords.
     */
    public Object tintInfo;

    /**
     * Tint role: requestId is set to 0, and owner, tag and tintInfo start null.
     */
    public ImageTintHelper(ImageView imageView) {
        this.requestId = 0;
        this.target = imageView;
    }

    /**
     * Reapplies tint to the current drawable. It does nothing when the view has no drawable.
     */
    public final void applySupportImageTint() {
        ImageView imageView = (ImageView) this.target;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            w1_2.a(drawable);
        }
        if (drawable != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // The view's own tint is always tried first on API 21, tried on higher APIs only when
            // tag is set, and never tried below 21. Example: on API 28 with tag null, the method
            // skips straight to tintInfo.
            boolean useInternalTint = sdkInt > 21 ? this.tag != null : sdkInt == 21;
            if (useInternalTint) {
                if (this.owner == null) {
                    this.owner = new z3_2(0);
                }
                // Flags and values are cleared on every call, so a tint read on an earlier call
                // cannot carry over into this one.
                z3_2 tmpInfo = (z3_2) this.owner;
                tmpInfo.c = null;
                tmpInfo.b = false;
                tmpInfo.d = null;
                tmpInfo.a = false;
                // On API 21 and up the list comes from g_2.a. Below that it comes from
                // getSupportImageTintList only for a z_2 view, and otherwise it stays null.
                ColorStateList imageTintList = sdkInt >= 21 ? g_2.a(imageView) : imageView instanceof z_2 ? ((z_2) imageView).getSupportImageTintList() : null;
                if (imageTintList != null) {
                    tmpInfo.b = true;
                    tmpInfo.c = imageTintList;
                }
                PorterDuff.Mode imageTintMode = sdkInt >= 21 ? g_2.b(imageView) : imageView instanceof z_2 ? ((z_2) imageView).getSupportImageTintMode() : null;
                if (imageTintMode != null) {
                    tmpInfo.a = true;
                    tmpInfo.d = imageTintMode;
                }
                // If the view supplied neither a list nor a mode, the flag is cleared. The method
                // then falls through to tintInfo and tag instead of returning.
                if (tmpInfo.b || tmpInfo.a) {
                    x_2.e(drawable, tmpInfo, imageView.getDrawableState());
                } else {
                    useInternalTint = false;
                }
                if (useInternalTint) {
                    return;
                }
            }
            // tintInfo, filled by the setters, wins over tag, and at most one of them is applied.
            z3_2 imageTint = (z3_2) this.tintInfo;
            if (imageTint != null) {
                x_2.e(drawable, imageTint, imageView.getDrawableState());
                return;
            }
            z3_2 internalTint = (z3_2) (Object) this.tag;
            if (internalTint != null) {
                x_2.e(drawable, internalTint, imageView.getDrawableState());
            }
        }
    }

    /**
     * Reads the view's styled attributes: index 1 is a fallback image resource, 2 a tint list and
     * 3 a tint mode.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Object targetView = this.target;
        q3_2 attributes = q3_2.s(((ImageView) targetView).getContext(), attributeSet, StyleableIds.switchAttrs, defStyleAttr);
        ImageView imageView = (ImageView) targetView;
        z0_2.u(imageView, imageView.getContext(), StyleableIds.switchAttrs, attributeSet, (TypedArray) attributes.b, defStyleAttr);
        try {
            Drawable drawable = ((ImageView) targetView).getDrawable();
            // A drawable already on the view wins. The resource at index 1 is loaded only when
            // none is set, with -1 meaning the attribute is absent.
            if (drawable == null) {
                int resourceId = attributes.m(1, -1);
                if (resourceId != -1) {
                    drawable = c_2.p(((ImageView) targetView).getContext(), resourceId);
                    if (drawable != null) {
                        ((ImageView) targetView).setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                w1_2.a(drawable);
            }
            if (attributes.p(2)) {
                ImageView tintView = (ImageView) targetView;
                ColorStateList tintList = attributes.f(2);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 21) {
                    g_2.c(tintView, tintList);
                    // On API 21 exactly, once the tint list is set, the drawable's state is
                    // refreshed and the drawable is set on the view again. This happens only if
                    // both a drawable and a tint list are present.
                    if (sdkInt == 21) {
                        Drawable current = tintView.getDrawable();
                        if (current != null && g_2.a(tintView) != null) {
                            if (current.isStateful()) {
                                current.setState(tintView.getDrawableState());
                            }
                            tintView.setImageDrawable(current);
                        }
                    }
                } else if (tintView instanceof z_2) {
                    ((z_2) tintView).setSupportImageTintList(tintList);
                }
            }
            if (attributes.p(3)) {
                ImageView modeView = (ImageView) targetView;
                // The mode is read as an int, with -1 when missing, and converted by w1_2.c with a
                // null default.
                PorterDuff.Mode tintMode = w1_2.c(attributes.l(3, -1), null);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 21) {
                    g_2.d(modeView, tintMode);
                    if (sdkInt == 21) {
                        Drawable current = modeView.getDrawable();
                        if (current != null && g_2.a(modeView) != null) {
                            if (current.isStateful()) {
                                current.setState(modeView.getDrawableState());
                            }
                            modeView.setImageDrawable(current);
                        }
                    }
                } else if (modeView instanceof z_2) {
                    ((z_2) modeView).setSupportImageTintMode(tintMode);
                }
            }
        } finally {
            // Runs in finally, so it happens even when reading an attribute throws.
            attributes.u();
        }
    }

    /**
     * A resId of 0 clears the image. Otherwise the drawable is loaded from the view's context.
     * Tint is reapplied in both cases.
     */
    public final void setImageResource(int resId) {
        Drawable drawable;
        ImageView imageView = (ImageView) this.target;
        if (resId != 0) {
            Drawable loaded = c_2.p(imageView.getContext(), resId);
            if (loaded != null) {
                w1_2.a(loaded);
            }
            drawable = loaded;
        } else {
            drawable = null;
        }
        imageView.setImageDrawable(drawable);
        applySupportImageTint();
    }

    /**
     * Stores the list, marks it as set and reapplies the tint. Any mode stored by
     * setSupportImageTintMode2 in the same object is kept.
     */
    public final void setSupportImageTintList2(ColorStateList colorStateList) {
        if (this.tintInfo == null) {
            this.tintInfo = new z3_2(0);
        }
        z3_2 info = (z3_2) this.tintInfo;
        info.c = colorStateList;
        info.b = true;
        applySupportImageTint();
    }

    /**
     * Mirror of the list setter: only the mode and its flag change, and the tint is reapplied at
     * once.
     */
    public final void setSupportImageTintMode2(PorterDuff.Mode mode) {
        if (this.tintInfo == null) {
            this.tintInfo = new z3_2(0);
        }
        z3_2 info = (z3_2) this.tintInfo;
        info.d = mode;
        info.a = true;
        applySupportImageTint();
    }

    /**
     * Handles the server's reply to a purchase submission. It expects a JSON string with a status
     * field. Statuses other than the four handled here leave everything unchanged.
     */
    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        // target and tag are captured before the try block so the catch branch can resubmit with
        // the same values.
        String savedTag = this.tag;
        Object savedTarget = this.target;
        try {
            String status = new JSONObject(body).getString("status");
            // sabtshod marks the record as "1", clears the lock, resets lastCheck to 0 and calls
            // requestLink with "retry".
            if (status.equals("sabtshod")) {
                ((TokenManager) this.owner).store.updateStatus("1", this.requestId);
                ((TokenManager) this.owner).preferences = ((TokenManager) this.owner).context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = ((TokenManager) this.owner).preferences.edit();
                editor.putBoolean("lock", false);
                editor.putInt("lastCheck", 0);
                editor.apply();
                ((TokenManager) this.owner).requestLink("retry");
                return;
            }
            // sabtNashod marks the record as "0", then resubmits or locks by the same counter rule
            // used for network errors.
            if (status.equals("sabtNashod")) {
                ((TokenManager) this.owner).store.updateStatus("0", this.requestId);
                Object ownerRef = this.owner;
                // counter lives on TokenManager, is shared by every helper it creates and is never
                // reset here. If it starts at 0, the failures seen at 0, 1 and 2 resubmit, and the
                // one seen at 3 locks.
                int attempts = ((TokenManager) ownerRef).counter;
                // retry up to three times before locking
                if (attempts < 3) {
                    ((TokenManager) ownerRef).counter = attempts + 1;
                    ((TokenManager) ownerRef).submitRecords(this.requestId, (String) savedTarget, savedTag, (String) this.tintInfo);
                    return;
                } else {
                    ((TokenManager) this.owner).preferences = ((TokenManager) this.owner).context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = ((TokenManager) this.owner).preferences.edit();
                    // Locking stores lock=true in buyInfo and shows the deny toast; no
                    // resubmission follows.
                    editor.putBoolean("lock", true);
                    editor.apply();
                    Context context = ((TokenManager) this.owner).context;
                    String message = " \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u0628\u0628\u0646\u062f\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f";
                    View toastView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(context);
                    toast.setView(toastView);
                    ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText(message);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
            // wrongToken locks at once, without consulting or changing the retry counter.
            if (status.equals("wrongToken")) {
                ((TokenManager) this.owner).preferences = ((TokenManager) this.owner).context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = ((TokenManager) this.owner).preferences.edit();
                editor.putBoolean("lock", true);
                editor.apply();
                Context context = ((TokenManager) this.owner).context;
                String message = "\u062a\u0648\u06a9\u0646 \u0627\u0645\u0646\u06cc\u062a\u06cc \u0646\u0627 \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a . \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u0628\u0628\u0646\u062f\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f";
                View toastView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(context);
                toast.setView(toastView);
                ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText(message);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            // tekrari is handled exactly like sabtshod: the record is marked "1" and the lock is
            // cleared.
            if (status.equals("tekrari")) {
                ((TokenManager) this.owner).store.updateStatus("1", this.requestId);
                ((TokenManager) this.owner).preferences = ((TokenManager) this.owner).context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = ((TokenManager) this.owner).preferences.edit();
                editor.putBoolean("lock", false);
                editor.putInt("lastCheck", 0);
                editor.apply();
                ((TokenManager) this.owner).requestLink("retry");
                return;
            }
        } catch (Exception e) {
            // Reached when the body is not JSON, lacks status, or a handler above throws. It uses
            // the same retry-or-lock rule as onError, then prints the stack trace.
            Object ownerRef = this.owner;
            int attempts = ((TokenManager) ownerRef).counter;
            if (attempts < 3) {
                ((TokenManager) ownerRef).counter = attempts + 1;
                ((TokenManager) ownerRef).submitRecords(this.requestId, (String) savedTarget, savedTag, (String) this.tintInfo);
            } else {
                ((TokenManager) ownerRef).preferences = ((TokenManager) ownerRef).context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = ((TokenManager) this.owner).preferences.edit();
                editor.putBoolean("lock", true);
                editor.apply();
                Context context = ((TokenManager) this.owner).context;
                Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "\u0645\u0637\u0645\u06cc\u0646 \u0634\u0648\u06cc\u062f \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0627\u0633\u062a . \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u0628\u0628\u0646\u062f\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f", toast, Toast.LENGTH_SHORT);
            }
            e.printStackTrace();
        }
    }

    /**
     * Network failure: resubmits with the same request id and strings while counter is below 3,
     * and otherwise locks and shows the deny toast.
     */
    @Override
    public final void onError(o_2 error) {
        Object ownerRef = this.owner;
        int attempts = ((TokenManager) ownerRef).counter;
        if (attempts < 3) {
            ((TokenManager) ownerRef).counter = attempts + 1;
            ((TokenManager) ownerRef).submitRecords(this.requestId, (String) this.target, this.tag, (String) this.tintInfo);
        } else {
            ((TokenManager) ownerRef).preferences = ((TokenManager) ownerRef).context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = ((TokenManager) this.owner).preferences.edit();
            editor.putBoolean("lock", true);
            editor.apply();
            Context context = ((TokenManager) this.owner).context;
            Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
            FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "\u0645\u0637\u0645\u06cc\u0646 \u0634\u0648\u06cc\u062f \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0627\u0633\u062a . \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u0628\u0628\u0646\u062f\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f", toast, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Listener role. Both listener constructors store the same fields and differ only in argument
     * order.
     */
    public ImageTintHelper(TokenManager tokenManager, int requestId, String target, String tag, String tintInfo) {
        this.owner = tokenManager;
        this.requestId = requestId;
        this.target = target;
        this.tag = tag;
        this.tintInfo = tintInfo;
    }

    /**
     * Same as the other listener constructor, with requestId moved to the fourth argument.
     */
    public ImageTintHelper(TokenManager tokenManager, String target, String tag, int requestId, String tintInfo) {
        this.owner = tokenManager;
        this.target = target;
        this.tag = tag;
        this.requestId = requestId;
        this.tintInfo = tintInfo;
    }
}
