// Stand-in for Pangle's MediationNativeManager (com.bytedance.sdk.openadsdk): how an ad renders.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    /** True for template ads, which the SDK renders itself. */
    boolean isExpress();
}
