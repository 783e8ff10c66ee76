package drawables;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import shapes.ShapeModel;

/**
 * Material's MaterialShapeDrawable under the app's name, drawn in a shape made from a shape
 * appearance style and its overlay.
 */
public class ShapeBackground extends MaterialShapeDrawable {
    public ShapeBackground(ShapeModel shape) {
        super(shape.model);
    }

    public static ShapeModel createShape(Context context, int shapeAppearanceResId, int overlayResId) {
        return new ShapeModel(ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId).build());
    }
}
