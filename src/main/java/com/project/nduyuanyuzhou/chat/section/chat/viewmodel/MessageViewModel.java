package com.project.nduyuanyuzhou.chat.section.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import com.hyphenate.easeui.model.EaseEvent;
import com.project.nduyuanyuzhou.chat.common.livedatas.LiveDataBus;

/**
 * The chat screens' change events: each EaseEvent goes out under its event name.
 */
public class MessageViewModel extends ViewModel {

    public LiveDataBus getMessageChange() {
        return LiveDataBus.get();
    }

    public void setMessageChange(EaseEvent event) {
        LiveDataBus.get().with(event.event).postValue(event);
    }
}
