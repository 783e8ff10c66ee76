package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

/** Content being received by a view (pasted, dropped): the clip, where it came from, its flags. */
public interface ContentInfoHolder {
    ClipData getClip();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource();
}
