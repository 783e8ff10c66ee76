/*
 * Holds fourteen untyped fields that each constructor fills differently, and every method casts
 * those fields back to the types its constructor stored. The transform constructor stores keyframe
 * animations and Matrix scratch objects. The banner constructor stores views, a Context, a link
 * string and an ImageHandlerManager. The keyframe methods therefore only work on an instance built
 * from an AnimatableTransform, and bindResponse only on one built from views. In the transform
 * role, animations are created once, handed to a callback by updateKeyframes and to a layer by
 * collectKeyframes, and may get value callbacks through addKeyframeListener; buildMatrix and
 * getMatrixAtProgress then compose their current values into one reused Matrix. In the banner
 * role, onDataReceived passes the response text to bindResponse, which copies the JSON into the
 * PlanStore singleton, saves it, may start the countdown singleton, and fills the views for the
 * section named by the link string.
 */
package app.promo.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.converter.ClickDispatcher;
import app.converter.ListItemListener;
import app.dispatch.CountdownTask;
import app.dispatch.CountdownTimerSingleton;
import app.dispatch.ImageHandlerManager;
import app.dispatch.PlanStore;
import animation.keyframe.Keyframe;
import animation.keyframe.ScaleFactor;
import cache.KeyProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import layer.AnimationLayer;
import property.FoodListener;
import response.ResponseListener;
import transform.AnimatableFloat;
import transform.AnimatablePoint;
import transform.AnimatablePosition;
import transform.AnimatableTransform;
import value.AnimatableValue;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Serves two roles depending on the constructor: it either builds a layer's transform matrix
 * from keyframe animations, or binds a promo banner from a server response.
 */
public final class PromoCardBinder implements ResponseListener {
    /**
     * Transform role: the single Matrix that buildMatrix and getMatrixAtProgress reset and return,
     * so every caller gets the same instance and each call overwrites the last result. Banner
     * role: the CardView that bindResponse hides, resizes or shows.
     */
    public final Object matrix;
    /**
     * Transform role: the opacity animation. Banner role: the TextView passed as tvMainSubTitle,
     * which receives the first-buy or Tamdid title.
     */
    public Object alphaKeyframe;
    /**
     * Transform role: the shear matrix built in buildMatrix. Banner role: the Context used for
     * Glide requests and the countdown singleton.
     */
    public final Object skewMatrixY;
    /**
     * Transform role: the reverse-rotation matrix, which ends up holding the whole skew product.
     * Banner role: the hour TextSwitcher.
     */
    public final Object skewMatrixTemp;
    /**
     * Transform role: a nine-slot float array reused to fill the three skew matrices through
     * setValues. Banner role: the minute TextSwitcher.
     */
    public final Object skewValues;
    /**
     * Transform role: the start-opacity animation. Banner role: the TextView passed as
     * tvMainSubTitleAfterTimer, which receives the percent code.
     */
    public Object fadeInKeyframe;
    /**
     * Transform role: the end-opacity animation. Banner role: the ImageView that Glide loads the
     * banner image or GIF into.
     */
    public Object fadeOutKeyframe;
    /**
     * Transform role: the anchor-point animation, used as the rotation pivot and as the final
     * negative offset. Banner role: the second TextSwitcher.
     */
    public Object anchorKeyframe;
    /**
     * Transform role: the position animation. Banner role: the parent RelativeLayout that gets the
     * background color and the click listener.
     */
    public Object translateKeyframe;
    /**
     * Transform role: the scale animation. Banner role: the link string that picks which section's
     * PlanStore fields are shown.
     */
    public Object scaleKeyframe;
    /**
     * Transform role: the rotation animation, in degrees. Banner role: the main title TextView
     * that shows the percent text.
     */
    public Object rotateKeyframe;
    /**
     * Transform role: the skew animation, read through KeyframeList.getFloatValue. Banner role:
     * the top title TextView that shows the section's main text.
     */
    public Object skewXKeyframe;
    /**
     * Transform role: the first rotation matrix of the skew step. Banner role: the timer
     * LinearLayout that is shown for Timer and hidden for noTimer.
     */
    public final Object skewMatrixX;
    /**
     * Transform role: the skew-angle KeyframeList. Banner role: the ImageHandlerManager, whose
     * timerValue and timerActive bindResponse writes.
     */
    public Object responseState;

    /**
     * Turns each animatable property into its animation. A property that is absent leaves its
     * field null, and every later method checks for null before using a field.
     */
    public PromoCardBinder(AnimatableTransform transform) {
        // Allocated once here and reused by both matrix builders, so building a matrix allocates
        // nothing per frame.
        this.matrix = new Matrix();
        
        AnimatablePoint anchor = transform.anchorPoint;
        this.anchorKeyframe = anchor == null ? null : anchor.createAnimation();
        
        AnimatablePosition position = transform.position;
        this.translateKeyframe = position == null ? null : position.createAnimation();
        
        AnimatableValue scale = transform.scale;
        this.scaleKeyframe = scale == null ? null : scale.createAnimation();
        
        AnimatableFloat rotation = transform.rotation;
        this.rotateKeyframe = rotation == null ? null : rotation.createAnimation();
        
        AnimatableFloat skewX = transform.skew;
        // Stored as a KeyframeList because buildMatrix reads the skew through getFloatValue rather
        // than getValue.
        this.skewXKeyframe = skewX == null ? null : (KeyframeList) skewX.createAnimation();

        // The skew helpers are only allocated when a skew animation exists
        if (skewXKeyframe != null) {
            // These are scratch buffers that buildMatrix overwrites on each call. The array has
            // nine slots because Matrix.setValues takes a full 3x3 matrix in row-major order.
            this.skewMatrixX = new Matrix();
            this.skewMatrixY = new Matrix();
            this.skewMatrixTemp = new Matrix();
            this.skewValues = new float[9];
        } else {
            // With no skew animation these stay null, and buildMatrix touches them only inside its
            // skewXKeyframe check.
            this.skewMatrixX = null;
            this.skewMatrixY = null;
            this.skewMatrixTemp = null;
            this.skewValues = null;
        }

        AnimatableFloat skewAngle = transform.skewAngle;
        // The skew angle is kept in responseState and read as a KeyframeList like the skew itself.
        // It is optional even when a skew exists.
        this.responseState = skewAngle == null ? null : (KeyframeList) skewAngle.createAnimation();
        
        AnimatableValue opacity = transform.opacity;
        if (opacity != null) {
            // Without an opacity animatable this field is never assigned, so it keeps its default
            // of null.
            this.alphaKeyframe = opacity.createAnimation();
        }

        AnimatableFloat startOpacity = transform.startOpacity;
        if (startOpacity != null) {
            this.fadeInKeyframe = startOpacity.createAnimation();
        } else {
            this.fadeInKeyframe = null;
        }
        
        AnimatableFloat endOpacity = transform.endOpacity;
        if (endOpacity != null) {
            this.fadeOutKeyframe = endOpacity.createAnimation();
        } else {
            this.fadeOutKeyframe = null;
        }
    }

    /**
     * Hands the same callback to addUpdateListener on every non-null animation, nine fields in
     * all. The skew and skew-angle fields are cast to KeyframeList, the rest to BaseKeyframe.
     * Fields are read at call time, so only animations that exist when this runs are included.
     */
    public final void updateKeyframes(Callback callback) {
        if (alphaKeyframe != null) {
            ((BaseKeyframe) alphaKeyframe).addUpdateListener(callback);
        }

        if (fadeInKeyframe != null) {
            ((BaseKeyframe) fadeInKeyframe).addUpdateListener(callback);
        }

        if (fadeOutKeyframe != null) {
            ((BaseKeyframe) fadeOutKeyframe).addUpdateListener(callback);
        }

        if (anchorKeyframe != null) {
            ((BaseKeyframe) anchorKeyframe).addUpdateListener(callback);
        }

        if (translateKeyframe != null) {
            ((BaseKeyframe) translateKeyframe).addUpdateListener(callback);
        }

        if (scaleKeyframe != null) {
            ((BaseKeyframe) scaleKeyframe).addUpdateListener(callback);
        }

        if (rotateKeyframe != null) {
            ((BaseKeyframe) rotateKeyframe).addUpdateListener(callback);
        }

        if (skewXKeyframe != null) {
            ((KeyframeList)skewXKeyframe).addUpdateListener(callback);
        }

        if (responseState != null) {
            ((KeyframeList)responseState).addUpdateListener(callback);
        }
    }

    /**
     * Builds a partial transform from position, scale and rotation, each scaled by progress; skew,
     * anchor offset and opacity are not applied. Progress 0 gives the identity, because the
     * translation becomes 0, pow(s, 0) is 1 and the rotation is 0 degrees. Progress 1 gives the
     * full values.
     */
    public final Matrix getMatrixAtProgress(float progress) {
        PointF anchorPoint = null;
        PointF translation = (((BaseKeyframe) translateKeyframe == null) ? null : (PointF) ((BaseKeyframe) translateKeyframe).getValue());
        ScaleFactor scale = (((BaseKeyframe) scaleKeyframe == null) ? null : (ScaleFactor) ((BaseKeyframe) scaleKeyframe).getValue());

        Matrix matrixResult = (Matrix)matrix;
        // Clears the previous result, because the pre-operations below multiply onto whatever the
        // shared matrix already holds.
        matrixResult.reset();

        if (translation != null) {
            // Each pre call multiplies on the right, so a point is rotated first, then scaled,
            // then translated. Example: a translation of (10, 20) at progress 0.5 gives
            // preTranslate(5, 10).
            matrixResult.preTranslate(translation.x * progress, translation.y * progress);
        }

        if (scale != null) {
            // Scale grows geometrically rather than linearly. Example: scaleX 4 at progress 0.5
            // gives pow(4, 0.5) = 2, and scaleY 1 stays 1 at any progress.
            double exponentialScaleX = Math.pow(scale.scaleX, (double)progress);
            double exponentialScaleY = Math.pow(scale.scaleY, (double)progress);

            matrixResult.preScale((float)exponentialScaleX, (float)exponentialScaleY);
        }

        if ((BaseKeyframe) rotateKeyframe != null) {
            float rotation = (Float) ((BaseKeyframe) rotateKeyframe).getValue();

            if ((BaseKeyframe) anchorKeyframe != null) {
                anchorPoint = (PointF) ((BaseKeyframe) anchorKeyframe).getValue();
            }

            // Without an anchor animation the rotation pivots on the origin.
            float pivotX = anchorPoint != null ? anchorPoint.x : 0.0F;
            float pivotY = anchorPoint != null ? anchorPoint.y : 0.0F;

            // The angle is linear in progress: 90 degrees at progress 0.5 rotates 45 degrees
            // around the pivot.
            matrixResult.preRotate(rotation * progress, pivotX, pivotY);
        }

        return matrixResult;
    }

    /**
     * Composes the full layer transform. A point is moved by the negative anchor, scaled, skewed,
     * rotated and finally moved to the position, because every step uses pre-multiplication in the
     * reverse order. Example: anchor (50, 50), position (100, 100) and scale 2 map the anchor
     * point (50, 50) to (0, 0) and then to (100, 100), so the anchor lands on the position.
     */
    public final Matrix buildMatrix() {
        Matrix matrixResult = (Matrix)matrix;
        matrixResult.reset();

        PointF translation;
        float rotation;
        float skewSin;
        float ky;
        float minusSkewRadians;

        if ((BaseKeyframe) translateKeyframe != null) {
            translation = (PointF) ((BaseKeyframe) translateKeyframe).getValue();
            // A zero translation is skipped; it would leave the matrix unchanged anyway.
            if (translation.x != 0.0F || translation.y != 0.0F) {
                matrixResult.preTranslate(translation.x, translation.y);
            }
        }

        if ((BaseKeyframe) rotateKeyframe != null) {
            // A SingleKeyframe hands its rotation out through getValue; any other rotation
            // animation is read as a KeyframeList float.
            if ((BaseKeyframe) rotateKeyframe instanceof SingleKeyframe) {
                rotation = (Float) ((BaseKeyframe) rotateKeyframe).getValue();
            } else {
                rotation = ((KeyframeList) rotateKeyframe).getFloatValue();
            }
            if (rotation != 0.0F) {
                matrixResult.preRotate(rotation);
            }
        }

        // Skew is applied by rotating into the skew axis, shearing, and rotating back
        if ((KeyframeList) skewXKeyframe != null) {
            if ((KeyframeList) responseState == null) {
                // With no skew angle, this term is 0 and skewSin below is 1. These are the same
                // numbers the formulas give for an angle of 0, since cos(90°) = 0 and sin(90°) =
                // 1.
                minusSkewRadians = 0.0F;
            } else {
                // cos(90 - angle) equals sin(angle). Example: an angle of 30 gives cos(60°) = 0.5.
                minusSkewRadians = (float)Math.cos(Math.toRadians(-((KeyframeList)responseState).getFloatValue() + 90.0F));
            }

            if ((KeyframeList) responseState == null) {
                skewSin = 1.0F;
            } else {
                // sin(90 - angle) equals cos(angle). Example: an angle of 30 gives sin(60°) ≈
                // 0.866.
                skewSin = (float)Math.sin(Math.toRadians(-((KeyframeList)responseState).getFloatValue() + 90.0F));
            }

            float skewXDegrees = ((KeyframeList)skewXKeyframe).getFloatValue();
            // The shear factor is the tangent of the skew in degrees. Example: a skew of 45 gives
            // ky = 1.
            ky = (float)Math.tan(Math.toRadians(skewXDegrees));

            float[] values = (float[]) skewValues;

            // The array is shared by all three matrices and by every call, so it is zeroed before
            // each fill. Otherwise entries set for an earlier matrix, such as slot 1, would leak
            // into the next one.
            for (int i = 0; i < 9; i++) {
                values[i] = 0.0F;
            }

            // Row-major slots 0, 1, 3 and 4 form the 2x2 rotation block [[c, s], [-s, c]], with c
            // and s taken from the two terms above. Slot 8 keeps the homogeneous scale at 1.
            values[0] = minusSkewRadians;
            values[1] = skewSin;
            values[3] = -skewSin;
            values[4] = minusSkewRadians;
            values[8] = 1.0F;

            ((Matrix)skewMatrixX).setValues(values);

            for (int i = 0; i < 9; i++) {
                values[i] = 0.0F;
            }

            values[0] = 1.0F;
            // Slot 3 is row 2, column 1, so this matrix maps (x, y) to (x, ky·x + y). Example:
            // with ky = 1 the point (1, 0) becomes (1, 1).
            values[3] = ky;
            values[4] = 1.0F;
            values[8] = 1.0F;

            ((Matrix)skewMatrixY).setValues(values);

            for (int i = 0; i < 9; i++) {
                values[i] = 0.0F;
            }

            // This is the transpose of the first rotation block. Because c² + s² = 1, it undoes
            // that rotation.
            values[0] = minusSkewRadians;
            values[1] = -skewSin;
            values[3] = skewSin;
            values[4] = minusSkewRadians;
            values[8] = 1.0F;

            ((Matrix)skewMatrixTemp).setValues(values);

            ((Matrix)skewMatrixY).preConcat((Matrix)skewMatrixX);
            ((Matrix)skewMatrixTemp).preConcat((Matrix)skewMatrixY);
            // The two preConcat calls above leave skewMatrixTemp holding third × shear × first. A
            // point therefore goes through the first rotation, then the shear, then the reverse
            // rotation. That product is folded in after the rotation step of the transform.
            matrixResult.preConcat((Matrix)skewMatrixTemp);
        }

        ScaleFactor scaleFactor;
        if ((BaseKeyframe) scaleKeyframe != null) {
            scaleFactor = (ScaleFactor) ((BaseKeyframe) scaleKeyframe).getValue();
            // An identity scale of (1, 1) is skipped.
            if (scaleFactor.scaleX != 1.0F || scaleFactor.scaleY != 1.0F) {
                matrixResult.preScale(scaleFactor.scaleX, scaleFactor.scaleY);
            }
        }

        PointF anchorPoint;
        if ((BaseKeyframe) anchorKeyframe != null) {
            anchorPoint = (PointF) ((BaseKeyframe) anchorKeyframe).getValue();
            if (anchorPoint.x != 0.0F || anchorPoint.y != 0.0F) {
                // Added last with pre-multiplication, so it acts on points first and moves the
                // anchor to the origin before scale, skew and rotation are applied.
                matrixResult.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }

        return matrixResult;
    }

    /**
     * Routes a value callback to the animation named by key, comparing key by identity against the
     * FoodListener constants. It returns true when a callback was placed and false otherwise. For
     * anchor, position, scale, rotation and opacity, a missing animation is replaced by a new
     * SingleKeyframe holding the listener and a default value; an existing one just gets
     * setValueCallback.
     */
    public final boolean addKeyframeListener(ListItemListener listener, Object key) {
        if (key == FoodListener.ANCHOR_POINT) {
            if ((BaseKeyframe) anchorKeyframe == null) {
                // The default anchor is a new PointF, which is the origin.
                anchorKeyframe = new SingleKeyframe(listener, new PointF());
                return true;
            }
            ((BaseKeyframe) anchorKeyframe).setValueCallback(listener);
            return true;
        }

        if (key == FoodListener.POSITION) {
            if ((BaseKeyframe) translateKeyframe == null) {
                translateKeyframe = new SingleKeyframe(listener, new PointF());
                return true;
            }
            ((BaseKeyframe) translateKeyframe).setValueCallback(listener);
            return true;
        }

        // Split x and y callbacks apply only when the position animation is a ListenerKeyframe.
        // For any other position animation, the key falls through every later check and the method
        // returns false.
        if (key == FoodListener.POSITION_X) {
            BaseKeyframe translate = (BaseKeyframe) this.translateKeyframe;
            if (translate instanceof ListenerKeyframe) {
                ListenerKeyframe listenerKeyframe = (ListenerKeyframe)((BaseKeyframe) translateKeyframe);
                // The old x listener is unlinked from this keyframe before the new one is linked,
                // so a listener never keeps pointing at a keyframe that dropped it. A null
                // listener just clears the x callback.
                if (listenerKeyframe.xCallback != null ) {
                    listenerKeyframe.xCallback.animation = null;
                }
                listenerKeyframe.xCallback = listener;
                if (listener != null) {
                    listener.animation = listenerKeyframe;
                }
                return true;
            }
        }

        if (key == FoodListener.POSITION_Y) {
            BaseKeyframe translate = (BaseKeyframe) this.translateKeyframe;
            if (translate instanceof ListenerKeyframe) {
                ListenerKeyframe listenerKeyframe = (ListenerKeyframe)((BaseKeyframe) translateKeyframe);
                // Same relinking as the x case, for the y callback.
                if (listenerKeyframe.yCallback != null ) {
                    listenerKeyframe.yCallback.animation = null;
                }
                listenerKeyframe.yCallback = listener;
                if (listener != null) {
                    listener.animation = listenerKeyframe;
                }
                return true;
            }
        }

        if (key == FoodListener.SCALE) {
            if ((BaseKeyframe) scaleKeyframe == null) {
                scaleKeyframe = new SingleKeyframe(listener, new ScaleFactor());
                return true;
            }
            ((BaseKeyframe) scaleKeyframe).setValueCallback(listener);
            return true;
        }

        if (key == FoodListener.ROTATION) {
            if ((BaseKeyframe) rotateKeyframe == null) {
                // A created rotation starts at 0 degrees.
                rotateKeyframe = new SingleKeyframe(listener, 0.0F);
                return true;
            }
            ((BaseKeyframe) rotateKeyframe).setValueCallback(listener);
            return true;
        }

        if (key == FoodListener.OPACITY) {
            if ((BaseKeyframe) alphaKeyframe == null) {
                // A created opacity starts at 100.
                alphaKeyframe = new SingleKeyframe(listener, 100);
                return true;
            }
            ((BaseKeyframe) alphaKeyframe).setValueCallback(listener);
            return true;
        }

        // Start opacity is handled only when its animation already exists; otherwise the key ends
        // in the final false.
        if (key == FoodListener.START_OPACITY && (BaseKeyframe) fadeInKeyframe != null) {
            if ((BaseKeyframe) fadeInKeyframe == null) {
                fadeInKeyframe = new SingleKeyframe(listener, 100);
                return true;
            }
            ((BaseKeyframe) fadeInKeyframe).setValueCallback(listener);
            return true;
        }

        // End opacity follows the same rule as start opacity.
        if (key == FoodListener.END_OPACITY && (BaseKeyframe) fadeOutKeyframe != null) {
            if ((BaseKeyframe) fadeOutKeyframe == null) {
                fadeOutKeyframe = new SingleKeyframe(listener, 100);
                return true;
            }
            ((BaseKeyframe) fadeOutKeyframe).setValueCallback(listener);
            return true;
        }

        KeyframeList keyframe;
        // Skew and skew angle are handled only when their KeyframeList already exists, and both
        // share the setValueCallback call below.
        if (key == FoodListener.SKEW && (KeyframeList) skewXKeyframe != null) {
            if ((KeyframeList) skewXKeyframe == null) {
                skewXKeyframe = new KeyframeList(Collections.singletonList(new Keyframe(0.0F)));
            }
            keyframe = (KeyframeList) skewXKeyframe;
        } else {
            if (key == FoodListener.SKEW_ANGLE && (KeyframeList) responseState != null) {
                if ((KeyframeList) responseState == null) {
                    responseState = new KeyframeList(Collections.singletonList(new Keyframe(0.0F)));
                }
                keyframe = (KeyframeList) responseState;
            } else {
                // Reached by any unmatched key, including POSITION_X or POSITION_Y without a
                // ListenerKeyframe, and the opacity, skew or skew-angle keys without an animation.
                return false;
            }
        }

        keyframe.setValueCallback(listener);
        return true;
    }

    /**
     * Adds all nine animation fields to the layer in a fixed order, passing null fields as they
     * are.
     */
    public final void collectKeyframes(AnimationLayer builder) {
        builder.addAnimation((BaseKeyframe) alphaKeyframe);
        builder.addAnimation((BaseKeyframe) fadeInKeyframe);
        builder.addAnimation((BaseKeyframe) fadeOutKeyframe);
        builder.addAnimation((BaseKeyframe) anchorKeyframe);
        builder.addAnimation((BaseKeyframe) translateKeyframe);
        builder.addAnimation((BaseKeyframe) scaleKeyframe);
        builder.addAnimation((BaseKeyframe) rotateKeyframe);
        builder.addAnimation((KeyframeList) skewXKeyframe);
        builder.addAnimation((KeyframeList) responseState);
    }
    /**
     * Stores each view and value into the shared fields without building any animation or matrix;
     * the field comments list which argument goes where. bindResponse casts every field back by
     * this mapping, so changing the argument order breaks it.
     */
    public PromoCardBinder(ImageHandlerManager arrayAdapterRecyclerList, CardView cvSplashBanner, LinearLayout linear_layout_timer, Context context, TextSwitcher tvTimerHour, TextSwitcher tvTimerMinute, TextSwitcher tvTimerSecond, RelativeLayout rlParent, String linkValue, TextView tvMainTitle, TextView tvMainSubTitle, TextView tvMainSubTitleAfterTimer, ImageView ivMainImgOrGif, TextView tvMainTopTitle) {
        this.responseState = arrayAdapterRecyclerList;
        this.matrix = cvSplashBanner;
        this.skewMatrixX = linear_layout_timer;
        this.skewMatrixY = context;
        this.skewMatrixTemp = tvTimerHour;
        this.skewValues = tvTimerMinute;
        this.anchorKeyframe = tvTimerSecond;
        this.translateKeyframe = rlParent;
        this.scaleKeyframe = linkValue;
        this.rotateKeyframe = tvMainTitle;
        this.alphaKeyframe = tvMainSubTitle;
        this.fadeInKeyframe = tvMainSubTitleAfterTimer;
        this.fadeOutKeyframe = ivMainImgOrGif;
        this.skewXKeyframe = tvMainTopTitle;
    }
    /**
     * The cast to String happens outside bindResponse's try block, so a non-String response throws
     * here instead of being logged.
     */
    @Override
    public final void onDataReceived(Object o) {
        bindResponse((String) o);
    }
    
    /**
     * Parses the server JSON, copies it into PlanStore, saves it and updates the banner views. Any
     * exception is caught and logged, whether from malformed JSON, a missing key, a bad color or a
     * cast. Setters that ran before the failure stay applied on the singleton, but save is skipped
     * if the failure comes before it.
     */
    public final void bindResponse(String response) {
        try {
            JSONObject data_receive = new JSONObject(response);
            Log.i("PromoDebug", "RequestForImageClassLink: onResponse" + response);
            String status_value = data_receive.getString("status");
            // Only the statuses Timer and noTimer are processed; any other status just gets
            // logged.
            if (status_value.equals("Timer") || status_value.equals("noTimer")) {
                JSONObject data_section = data_receive.getJSONObject("data");

                // time, code and later userTypeOfBuy and percent come from the root object, not
                // from data.
                long current_time = data_receive.getLong("time");
                // The result is discarded, but getString still requires the key to exist. A
                // missing key throws JSONException and aborts the whole binding; the same applies
                // to id, clickableMessage and each sport key below.
                data_receive.getString("code");

                PlanStore instace = PlanStore.getInstance();

                data_section.getInt("id");

                instace.setClickable(data_section.getInt("clickable"));
                data_section.getString("clickableMessage");

                instace.setIntentToBuy(data_section.getInt("intentToBuy"));
                instace.setGotoInsta(data_section.getInt("gotoInsta"));
                instace.setGotoSite(data_section.getInt("gotoSite"));

                instace.setTxtAdverbsPercent(data_section.getString("txtAdverbsPercent"));
                instace.setTitleAvaliKharid(data_section.getString("titleAvaliKharid"));
                instace.setTitleTamdid(data_section.getString("titleTamdid"));

                instace.setMainMatneAsli(data_section.getString("mainMatneAsli"));
                instace.setFoodMatneAsli(data_section.getString("foodMatneAsli"));
                instace.setHadafMatneAsli(data_section.getString("hadafMatneAsli"));
                data_section.getString("sportMatneAsli");
                instace.setTordevikMatneAsli(data_section.getString("tordevikMatneAsli"));
                instace.setGhamshomarMatneAsli(data_section.getString("ghamshomarMatneAsli"));
                instace.setRegimeMatneAsli(data_section.getString("regimeMatneAsli"));

                instace.setMainLink(data_section.getString("mainLink"));
                instace.setFoodLink(data_section.getString("foodLink"));
                instace.setHadafLink(data_section.getString("hadafLink"));
                data_section.getString("sportLink");
                instace.setTordevikLink(data_section.getString("tordevikLink"));
                instace.setGhamshomarLink(data_section.getString("ghamshomarLink"));
                instace.setRegimLink(data_section.getString("regimLink"));

                instace.setMainLinkImgOrGif(data_section.getString("mainLinkImgOrGif"));
                instace.setFoodLinkImgOrGif(data_section.getString("foodLinkImgOrGif"));
                instace.setHadafLinkImgOrGif(data_section.getString("hadafLinkImgOrGif"));
                data_section.getString("sportLinkImgOrGif");
                instace.setTordevikLinkImgOrGif(data_section.getString("tordevikLinkImgOrGif"));
                instace.setRegimeLinkImgOrGif(data_section.getString("regimeLinkImgOrGif"));
                instace.setGhamshomarLinkImgOrGif(data_section.getString("ghanshomarLinkImgOrGif"));

                instace.setMainAvalShow(data_section.getInt("mainAvalShow"));
                instace.setFoodAvalShow(data_section.getInt("foodAvalShow"));
                instace.setHadafAvalShow(data_section.getInt("hadafAvalShow"));
                data_section.getInt("sportAvalShow");
                instace.setTordevikAvalShow(data_section.getInt("tordevikAvalShow"));
                instace.setGhamshomarAvalShow(data_section.getInt("ghamshomarAvalShow"));
                instace.setRegimAvalShow(data_section.getInt("regimAvalShow"));

                instace.setMainTamdidShow(data_section.getInt("mainTamdidShow"));
                instace.setFoodTamdidShow(data_section.getInt("foodTamdidShow"));
                instace.setHadafTamdidShow(data_section.getInt("hadafTamdidShow"));
                data_section.getInt("sportTamdidShow");
                instace.setTordevikTamdidShow(data_section.getInt("tordevikTamdidShow"));
                instace.setGhamshomarTamdidShow(data_section.getInt("ghamshomarTamdidShow"));
                instace.setRegimTamdidShow(data_section.getInt("regimTamdidShow"));

                instace.setInstaLink(data_section.getString("instaLink"));
                instace.setSiteLink(data_section.getString("siteLink"));

                String first_code_value = data_section.getString("percentCodeFirstBuy");
                instace.setPercentCodeFirstBuy(first_code_value);
                String second_code_value = data_section.getString("percentCodeSecendBuy");
                instace.setPercentCodeSecondBuy(second_code_value);

                instace.setBackgroundColor(data_section.getString("backgroundColor"));

                String usertype_buy =data_receive.getString("userTypeOfBuy");
                instace.setUserTypeOfBuy(usertype_buy);
                instace.setTime(current_time);
                ((ImageHandlerManager)responseState).timerValue = current_time;
                instace.setStatus(status_value);

                // Saved after every setter above, so the stored snapshot is complete before any
                // view is touched. The code below reads values back through
                // PlanStore.getInstance().
                instace.save();

                // Only these user types get the banner; everyone else is left untouched
                if (!instace.getUserTypeOfBuy().equals("nakharide") && !instace.getUserTypeOfBuy().equals("kamtarAzYeHafte") && !instace.getUserTypeOfBuy().equals("ghablanKharide")) {
                    // Returning here also skips the timer, the background color and the click
                    // listener below.
                    return;
                }
                ((CardView)matrix).setVisibility(View.GONE);

                // After the card is hidden above, it becomes visible again only when the chosen
                // section's media type is img or gif.
                if (status_value.equals("Timer")) {
                    ((ImageHandlerManager)responseState).timerActive = true;

                    ((LinearLayout)skewMatrixX).setVisibility(View.VISIBLE);
                    // In Timer mode the percent text comes from the root percent key.
                    String value_user_text_msg = data_receive.getString("percent");
                    instace.setCurrentPercent(value_user_text_msg);

                    // The switchers are reattached on every response, so the singleton always
                    // drives the views of the latest binder.
                    CountdownTimerSingleton instance_timer = CountdownTimerSingleton.getInstance((Context)skewMatrixY);
                    instance_timer.hourSwitcher = ((TextSwitcher)skewMatrixTemp);
                    instance_timer.minuteSwitcher = ((TextSwitcher)skewValues);
                    instance_timer.secondSwitcher = ((TextSwitcher)anchorKeyframe);

                    CountdownTimerSingleton instance_timer_temp = CountdownTimerSingleton.getInstance((Context)skewMatrixY);
                    // The running flag keeps a second response from posting another task while one
                    // is already active. The starting count is the response time, and it is set
                    // only on that first start.
                    if (!instance_timer_temp.running) {
                        instance_timer_temp.running = true;
                        instance_timer_temp.totalSeconds = current_time;

                        instance_timer_temp.tickTask = (CountdownTask)new CountdownTask(instance_timer_temp, instance_timer_temp.totalSeconds);
                        // The task is posted once to the singleton's handler; whatever it does
                        // from then on is up to CountdownTask.
                        instance_timer_temp.handler.post((Runnable)instance_timer_temp.tickTask);

                    }

                } else if (status_value.equals("noTimer")) {
                    ((LinearLayout)skewMatrixX).setVisibility(View.GONE);
                    // In noTimer mode the current percent is copied from txtAdverbsPercent, so
                    // both percent getters return the same text afterwards.
                    String user_status_txt_msg = instace.getTxtAdverbsPercent();
                    instace.setCurrentPercent(user_status_txt_msg);
                    ((ImageHandlerManager)responseState).timerActive = false;
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 105 dp is converted to pixels for
                    // the card height. Example: at density 2 that gives 210 px.
                    int height = (int)TypedValue.applyDimension(1, 105.0F, ((CardView)matrix).getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams et_layout_params = ((CardView)matrix).getLayoutParams();
                    et_layout_params.height = height;
                    ((CardView)matrix).setLayoutParams(et_layout_params);
                }
                // An empty color skips the background. Otherwise the value gets a leading '#'
                // before Color.parseColor, so FF0000 becomes #FF0000. A string that cannot be
                // parsed throws and is caught below.
                if (!instace.getBackgroundColor().equals("")) {
                    String color = "#" + instace.getBackgroundColor();
                    ((RelativeLayout)translateKeyframe).setBackgroundColor(Color.parseColor(color));
                }

                // The link string picks one of six sections: hadaf, tordevik, food, ghamshomar,
                // regime or main. Any other value leaves the card hidden and the texts untouched,
                // but the click listener is still attached.
                if (((String)scaleKeyframe).equals("hadaf")) {

                    // The section is shown when either its AvalShow or its TamdidShow flag equals
                    // 1; otherwise the card stays hidden.
                    if (PlanStore.getInstance().getHadafAvalShow() == 1 || PlanStore.getInstance().getHadafTamdidShow() == 1 ) {

                        // The main title shows the current percent while a timer is active, and
                        // txtAdverbsPercent otherwise.
                        if (((ImageHandlerManager)responseState).timerActive){
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getCurrentPercent());
                        }else {
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getTxtAdverbsPercent());
                        }

                        // A nakharide user gets the first-buy title and code. The other two
                        // accepted user types get the Tamdid title and the second-buy code.
                        if (PlanStore.getInstance().getUserTypeOfBuy().equals("nakharide")) {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleAvaliKharid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeFirstBuy());
                        } else {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleTamdid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeSecondBuy());
                        }
                        // img loads a still image and gif loads through asGif.
                        // skipMemoryCache(true) makes Glide skip its memory cache for this
                        // request. Any other media type leaves the card hidden, although the texts
                        // are still set.
                        if (PlanStore.getInstance().getHadafLinkImgOrGif().equals("img")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).load(PlanStore.getInstance().getHadafLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        } else if (PlanStore.getInstance().getHadafLinkImgOrGif().equals("gif")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).asGif().load(PlanStore.getInstance().getHadafLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        }

                        ((TextView)skewXKeyframe).setText(PlanStore.getInstance().getHadafMatneAsli());
                    } else {
                        ((CardView)matrix).setVisibility(View.GONE);
                    }

                } else if (((String)scaleKeyframe).equals("tordevik")) {
                    // Same steps as the hadaf section, using the tordevik flags, link, media type
                    // and text.
                    if (PlanStore.getInstance().getTordevikAvalShow() == 1 || PlanStore.getInstance().getTordevikTamdidShow() == 1) {
                        // Same timer-dependent choice of percent text as the hadaf section.
                        if (((ImageHandlerManager)responseState).timerActive){
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getCurrentPercent());
                        }else {
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getTxtAdverbsPercent());
                        }

                        // Same user-type split between first-buy and Tamdid texts.
                        if (PlanStore.getInstance().getUserTypeOfBuy().equals("nakharide")) {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleAvaliKharid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeFirstBuy());
                        } else {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleTamdid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeSecondBuy());
                        }

                        // Same img or gif choice; any other type keeps the card hidden.
                        if (PlanStore.getInstance().getTordevikLinkImgOrGif().equals("img")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).load(PlanStore.getInstance().getTordevikLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        } else if (PlanStore.getInstance().getTordevikLinkImgOrGif().equals("gif")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).asGif().load(PlanStore.getInstance().getTordevikLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        }
                        ((TextView)skewXKeyframe).setText(PlanStore.getInstance().getTordevikMatneAsli());
                    } else {
                        ((CardView)matrix).setVisibility(View.GONE);
                    }
                } else if (((String)scaleKeyframe).equals("food")) {
                    // Same steps as the hadaf section, using the food fields.
                    if (PlanStore.getInstance().getFoodAvalShow() == 1 || PlanStore.getInstance().getFoodTamdidShow() == 1) {
                        // Same timer-dependent percent text.
                        if (((ImageHandlerManager)responseState).timerActive){
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getCurrentPercent());
                        }else {
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getTxtAdverbsPercent());
                        }

                        // Same user-type split for the title and code.
                        if (PlanStore.getInstance().getUserTypeOfBuy().equals("nakharide")) {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleAvaliKharid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeFirstBuy());
                        } else {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleTamdid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeSecondBuy());
                        }

                        // Same media-type choice for the food link.
                        if (PlanStore.getInstance().getFoodLinkImgOrGif().equals("img")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).load(PlanStore.getInstance().getFoodLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        } else if (PlanStore.getInstance().getFoodLinkImgOrGif().equals("gif")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).asGif().load(PlanStore.getInstance().getFoodLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        }
                        ((TextView)skewXKeyframe).setText(PlanStore.getInstance().getFoodMatneAsli());
                    } else {
                        ((CardView)matrix).setVisibility(View.GONE);
                    }
                } else if (((String)scaleKeyframe).equals("ghamshomar")) {
                    // Same steps as the hadaf section, using the ghamshomar fields.
                    if (PlanStore.getInstance().getGhamshomarAvalShow() == 1 || PlanStore.getInstance().getGhamshomarTamdidShow() == 1) {
                        // Same timer-dependent percent text.
                        if (((ImageHandlerManager)responseState).timerActive){
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getCurrentPercent());
                        }else {
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getTxtAdverbsPercent());
                        }

                        // Same user-type split for the title and code.
                        if (PlanStore.getInstance().getUserTypeOfBuy().equals("nakharide")) {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleAvaliKharid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeFirstBuy());
                        } else {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleTamdid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeSecondBuy());
                        }

                        // Same media-type choice for the ghamshomar link.
                        if (PlanStore.getInstance().getGhamshomarLinkImgOrGif().equals("img")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).load(PlanStore.getInstance().getGhamshomarLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        } else if (PlanStore.getInstance().getGhamshomarLinkImgOrGif().equals("gif")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).asGif().load(PlanStore.getInstance().getGhamshomarLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        }
                        ((TextView)skewXKeyframe).setText(PlanStore.getInstance().getGhamshomarMatneAsli());
                    } else {
                        ((CardView)matrix).setVisibility(View.GONE);
                    }
                } else if (((String)scaleKeyframe).equals("regime")) {
                    // Same steps as the hadaf section, using the Regim and Regime getters.
                    if (PlanStore.getInstance().getRegimAvalShow() == 1 || PlanStore.getInstance().getRegimTamdidShow() == 1) {
                        // Same timer-dependent percent text.
                        if (((ImageHandlerManager)responseState).timerActive){
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getCurrentPercent());
                        }else {
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getTxtAdverbsPercent());
                        }

                        // Same user-type split for the title and code.
                        if (PlanStore.getInstance().getUserTypeOfBuy().equals("nakharide")) {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleAvaliKharid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeFirstBuy());
                        } else {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleTamdid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeSecondBuy());
                        }

                        // The media type comes from getRegimeLinkImgOrGif and the URL from
                        // getRegimLink.
                        if (PlanStore.getInstance().getRegimeLinkImgOrGif().equals("img")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).load(PlanStore.getInstance().getRegimLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        } else if (PlanStore.getInstance().getRegimeLinkImgOrGif().equals("gif")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).asGif().load(PlanStore.getInstance().getRegimLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        }
                        ((TextView)skewXKeyframe).setText(PlanStore.getInstance().getRegimeMatneAsli());
                    } else {
                        ((CardView)matrix).setVisibility(View.GONE);
                    }
                } else if (((String)scaleKeyframe).equals("main")) {
                    // Same steps as the hadaf section, using the main fields, plus one extra log
                    // line.
                    if (PlanStore.getInstance().getMainAvalShow() == 1 || PlanStore.getInstance().getMainTamdidShow() == 1) {
                        // Same timer-dependent percent text.
                        if (((ImageHandlerManager)responseState).timerActive){
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getCurrentPercent());
                        }else {
                            ((TextView)rotateKeyframe).setText(PlanStore.getInstance().getTxtAdverbsPercent());
                        }

                        // Same user-type split for the title and code.
                        if (PlanStore.getInstance().getUserTypeOfBuy().equals("nakharide")) {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleAvaliKharid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeFirstBuy());
                        } else {
                            ((TextView)alphaKeyframe).setText(PlanStore.getInstance().getTitleTamdid());
                            ((TextView)fadeInKeyframe).setText(PlanStore.getInstance().getPercentCodeSecondBuy());
                        }

                        // Logs whether the main media type equals img, before the same choice is
                        // made below.
                        Log.i("PromoDebug", "getMainLinkImgOrGif: " + PlanStore.getInstance().getMainLinkImgOrGif().equals("img"));
                        if (PlanStore.getInstance().getMainLinkImgOrGif().equals("img")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).load(PlanStore.getInstance().getMainLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        } else if (PlanStore.getInstance().getMainLinkImgOrGif().equals("gif")) {
                            ((CardView)matrix).setVisibility(View.VISIBLE);
                            ((RequestBuilder)((RequestBuilder)Glide.with((Context)skewMatrixY).asGif().load(PlanStore.getInstance().getMainLink()).diskCacheStrategy(KeyProvider.DEFAULT)).skipMemoryCache(true)).into((ImageView)fadeOutKeyframe);
                        }
                        ((TextView)skewXKeyframe).setText(PlanStore.getInstance().getMainMatneAsli());
                    } else {
                        ((CardView)matrix).setVisibility(View.GONE);
                    }
                }


                ((RelativeLayout)translateKeyframe).setOnClickListener(new ClickDispatcher(8, this));
                // The click listener above is attached whenever the user type passes the filter,
                // whichever section matched. It wraps this binder together with the code 8.
                return;
            }

        } catch (Exception exception) {
            // Catches every failure in the binding, logs its text under the PromoDebug tag and
            // prints the stack trace; nothing is rethrown.
            Log.i("PromoDebug", "RequestForImageClassLink: Exception:" + exception.toString());
            exception.printStackTrace();
        }
    }
}
