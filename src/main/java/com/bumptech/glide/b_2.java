package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Glide's entry in its renamed form: c gives the request-manager retriever for a context,
 * f, g and h the request manager (o_2) of a context, a fragment or an activity.
 */
public final class b_2 {

    private b_2() {
    }

    /** the retriever of request managers for the context */
    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static o_2 f(Context context) {
        return new o_2(Glide.with(context), context);
    }

    public static o_2 g(Fragment fragment) {
        return new o_2(Glide.with(fragment), fragment.requireContext());
    }

    public static o_2 h(Activity activity) {
        return new o_2(Glide.with(activity), activity);
    }

    /** the request-manager retriever: c for an activity, b for any context */
    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        @SuppressWarnings("deprecation")
        public o_2 c(Activity activity) {
            RequestManager manager = activity instanceof FragmentActivity
                    ? retriever.get((FragmentActivity) activity) : retriever.get(activity);
            return new o_2(manager, activity);
        }

        public o_2 b(Context context) {
            return new o_2(retriever.get(context), context);
        }
    }
}
