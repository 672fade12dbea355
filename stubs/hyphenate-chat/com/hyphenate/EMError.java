// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.EMError): the error codes this
// in-process chat service reports (the SDK's values).
package com.hyphenate;

public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int FILE_NOT_FOUND = 400;
    public static final int FILE_DOWNLOAD_FAILED = 403;
    public static final int MESSAGE_INVALID = 500;
    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_PERMISSION_DENIED = 603;
    public static final int CHATROOM_INVALID_ID = 700;
    public static final int TRANSLATE_NOT_INIT = 905;
}
