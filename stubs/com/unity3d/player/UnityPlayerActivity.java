// Stand-in for the Unity engine's player activity, which no registry here serves: a plain
// Activity that YSNativeActivity starts, with no game in it.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
