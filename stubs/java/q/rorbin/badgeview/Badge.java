// Stand-in for the (unserved) third-party badge view library, written from the app's calls.
package q.rorbin.badgeview;

import android.view.View;

/** A badge drawn over a target view. Empty text shows a dot; hide() removes the badge (text null). */
public interface Badge {
    Badge setBadgeText(String text);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);

    Badge bindTarget(View view);
}
