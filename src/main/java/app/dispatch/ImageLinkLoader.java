package app.dispatch;

import android.content.Context;

/**
 * The promo card's link opener: hands each banner action to the app's AppLinker (Instagram page,
 * web site, purchase screen) and carries the app version the card request sends.
 */
public final class ImageLinkLoader {
    public final AppLinker linker;
    public final Object version;

    public ImageLinkLoader(Context context) {
        this.linker = new AppLinker(context);
        this.version = linker.transformer;
    }

    /** Opens the banner's Instagram page. */
    public void getIconCache(String instagramName) {
        linker.openInstagram(instagramName);
    }

    /** Opens the banner's web link. */
    public void encode(String url) {
        linker.openUrl(url);
    }

    /** Opens the purchase screen. */
    public void resetLoader() {
        linker.openBuyScreen();
    }
}
