package com.dorromex.libs.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The callbacks a screen gives for each state of a request: set as properties
 * ({@code onSuccess = {..}}, {@code setOnSuccess {..}}) or through the DSL functions
 * ({@code onSuccess {..}}). Java, so that both forms resolve from Kotlin.
 */
public class ResultBuilder<T> {

    private Function0<Unit> onLoading = () -> Unit.INSTANCE;
    private Function1<? super T, Unit> onSuccess = data -> Unit.INSTANCE;
    private Function2<? super String, ? super String, Unit> onError = (code, msg) -> Unit.INSTANCE;

    public Function0<Unit> getOnLoading() {
        return onLoading;
    }

    public void setOnLoading(Function0<Unit> onLoading) {
        this.onLoading = onLoading;
    }

    public Function1<? super T, Unit> getOnSuccess() {
        return onSuccess;
    }

    public void setOnSuccess(Function1<? super T, Unit> onSuccess) {
        this.onSuccess = onSuccess;
    }

    /** Called with (code, msg). */
    public Function2<? super String, ? super String, Unit> getOnError() {
        return onError;
    }

    public void setOnError(Function2<? super String, ? super String, Unit> onError) {
        this.onError = onError;
    }

    public void onLoading(Function0<Unit> block) {
        onLoading = block;
    }

    public void onSuccess(Function1<? super T, Unit> block) {
        onSuccess = block;
    }

    public void onError(Function2<? super String, ? super String, Unit> block) {
        onError = block;
    }
}
