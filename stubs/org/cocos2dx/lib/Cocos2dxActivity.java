// Stand-in for the Cocos2d-x engine's activity: only what Nonogram2 calls; no engine runs.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void setEnableVirtualButton(boolean value) {}
}
