/*
 * Inherits all WeChat OAuth callback handling from AbsWXCallbackActivity, adding nothing.
 */
package com.evsavik.bbsapp.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
