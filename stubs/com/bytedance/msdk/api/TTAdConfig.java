// Stand-in for the ad SDK's config and its builder, which no registry here serves: only the
// members that YSNativeActivity.buildConfig() calls, keeping nothing, with no ad behaviour.
package com.bytedance.msdk.api;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder openAdnTest(boolean openAdnTest) {
            return this;
        }

        public Builder isPanglePaid(boolean isPanglePaid) {
            return this;
        }

        public Builder openDebugLog(boolean openDebugLog) {
            return this;
        }

        public Builder usePangleTextureView(boolean usePangleTextureView) {
            return this;
        }

        public Builder setPangleTitleBarTheme(int theme) {
            return this;
        }

        public Builder allowPangleShowNotify(boolean allow) {
            return this;
        }

        public Builder allowPangleShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder setPangleDirectDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder needPangleClearTaskReset() {
            return this;
        }

        public Builder setUserInfoForSegment(UserInfoForSegment userInfoForSegment) {
            return this;
        }

        /**
         * Each setter above only returns this and keeps nothing, so build() gives an empty
         * TTAdConfig, unlike the SDK, whose builder carries these settings into the config.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
