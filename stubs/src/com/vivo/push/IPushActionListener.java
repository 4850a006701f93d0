// Stand-in for the vivo push SDK (com.vivo.push), which is not served.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
