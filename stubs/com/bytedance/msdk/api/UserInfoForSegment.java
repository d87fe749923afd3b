// Stand-in for the ad SDK's user segment info, which no registry here serves: only the setters
// that YSNativeActivity.buildConfig() calls, keeping nothing, with no ad behaviour.
package com.bytedance.msdk.api;

public class UserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setGender(String gender) {
    }

    public void setChannel(String channel) {
    }

    public void setSubChannel(String subChannel) {
    }

    public void setAge(int age) {
    }

    public void setUserValueGroup(String userValueGroup) {
    }
}
