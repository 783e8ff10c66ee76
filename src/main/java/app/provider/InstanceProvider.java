/*
 * Builds one shared a_2 on first request and returns it afterwards; the INSTANCE lock makes
 * concurrent first calls create only one.
 */
package app.provider;

import android.content.Context;

import s2.a_2;

public final class InstanceProvider {
    public static final InstanceProvider INSTANCE = new InstanceProvider();
    public a_2 service = null;

    public static a_2 getService(Context context) {
        a_2 service;
        InstanceProvider instanceProvider2 = INSTANCE;
        synchronized (instanceProvider2) {
            if (instanceProvider2.service == null) {
                // Uses the application context when one exists, so the long-lived object isn't
                // kept tied to the caller's context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instanceProvider2.service = new a_2(context);
            }
            service = instanceProvider2.service;
        }
        return service;
    }
}
