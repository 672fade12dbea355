// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMTranslationResult): a message's
// translation.
package com.hyphenate.chat;

public class EMTranslationResult {
    private boolean showTranslation;
    private int translateCount;
    private String translatedText = "";

    public boolean showTranslation() {
        return showTranslation;
    }

    public void setShowTranslation(boolean showTranslation) {
        this.showTranslation = showTranslation;
    }

    public int translateCount() {
        return translateCount;
    }

    public String translatedText() {
        return translatedText;
    }
}
