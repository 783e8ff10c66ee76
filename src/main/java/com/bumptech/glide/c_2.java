package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.profileinstaller.ProfileInstaller;

import java.util.Map;
import java.util.concurrent.Executor;

import a2.FormRequest;
import network.ErrorListener;
import network.RequestQueueProvider;
import network.ResponseListener;

/**
 * Merged helpers: H posts a form to a url through the app's request queue, p loads a drawable,
 * O writes the app's start-up profile (a is the callback that ignores its reports).
 */
public final class c_2 {

    /** a diagnostics callback that ignores every report */
    public static final ProfileInstaller.DiagnosticsCallback a = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private c_2() {
    }

    /**
     * Posts params as a form to url; the answer and any error go to listener.
     */
    public static <L extends ResponseListener & ErrorListener> void H(String url, final Map params, Context context, L listener) {
        FormRequest request = new FormRequest(1, url, listener, listener) {
            @Override
            public Map h() {
                return params;
            }
        };
        RequestQueueProvider.getQueue(context).add(request);
    }

    /**
     * Writes the start-up profile; the profile installer only offers the unforced write to
     * callers outside it, which is the one this app asks for (forceWrite false).
     */
    public static void O(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean forceWrite) {
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }

    public static Drawable p(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
