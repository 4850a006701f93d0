/*
 * Contract for a share target: perform the share, receive activity results and supply the content
 * to send.
 */
package hms.protocol;

import android.content.Intent;

public interface ShareAction {
    void share();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    ShareContent getContent();
}
