/*
 * Gathers string keys as public static final fields on one class with no methods or state, so
 * other code can share each key by name; as compile-time constants, their values are inlined into
 * callers, which must be recompiled after any change.
 */
package com.hyphenate.easeui.modules;

public class EventHelp {
    public static final String CAN_SEND_MSG_EVENT_KEY = "canSendMsg";
    public static final String SEND_MSG_EVENT_KEY = "sendBtnPress";

    /**
     * Each numbered key is a distinct string, so code comparing keys can tell the variants apart.
     */
    public static final String SEND_TXT_MSG_KEY_1 = "sendTxtMsg1";
    public static final String SEND_TXT_MSG_KEY_2 = "sendTxtMsg2";
    public static final String SEND_TXT_MSG_KEY_3 = "sendTxtMsg3";

    public static final String SEND_IMAGE_MSG_1 = "sendImgMsg1";
    public static final String SEND_IMAGE_MSG_2 = "sendImgMsg2";

    public static final String SEND_VOICE_MSG = "voiceMsg";
    public static final String SEND_VOICE_MSG_2 = "voiceMsg2";

    public static final String SEND_VIDEO_MSG = "sendVideoMsg";
    public static final String SEND_LOCATION_MSG = "sendLocationMsg";
    public static final String SEND_FILE_MSG = "sendFileMsg";
    public static final String SEND_BIG_EXPRESSION_MSG = "BigExpressionMsg";

    public static final String RESEND_MSG = "resendMsg";

    public static final String SEND_MSG = "sendMsg";

}
