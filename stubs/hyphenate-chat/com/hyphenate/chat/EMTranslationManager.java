// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMTranslationManager): Easemob's
// translation service is not part of this in-process chat service, so it is never initialized,
// holds no results and answers every translation with TRANSLATE_NOT_INIT.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

public class EMTranslationManager {
    public boolean isInitialized() {
        return false;
    }

    public void translate(String msgId, String conversationId, String message, String languageCode,
                          EMValueCallBack<EMTranslationResult> callBack) {
        callBack.onError(EMError.TRANSLATE_NOT_INIT, "Translation is not initialized");
    }

    public EMTranslationResult getTranslationResult(String msgId) {
        return null;
    }

    public boolean isTranslationResultForMessage(String msgId) {
        return false;
    }

    public void updateTranslationResult(EMTranslationResult result) {
    }

    public void removeTranslationResult(String msgId) {
    }

    public void removeResultsByConversationId(String conversationId) {
    }
}
