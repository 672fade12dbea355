/*
 * Runs runtime permission requests for camera and storage, or for location, through PermissionX
 * and wraps them in XPopup dialogs. getPermissions picks a permission list and an explanation text
 * by type, then checks one key permission. If that permission is granted it requests the list at
 * once; otherwise it first shows a TsDialog2 whose callback starts the request. Full approval ends
 * in call.onSuccess, and any denial shows a PremissionDialog whose confirm action opens the app
 * details settings page. The permission lists are shared mutable fields read at request time, and
 * two small methods at the end handle overlay permission.
 */
package com.project.nduyuanyuzhou.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import selrevio.mybaseproject.net.PremissionCallBack

object MyPremission {
    /**
     * Permissions asked for by type 0; a var holding a mutable list, so any change made elsewhere
     * alters every later request.
     */
    var listPermissionImage= arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    /**
     * Location permissions used by type 1 on releases below API 29.
     */
    var listPermissionLocation= arrayListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,

    )

    /**
     * Used by type 1 from API 29 on; it holds the same two permissions as listPermissionLocation,
     * so both branches request the same set.
     */
    var listPermissionLocation2= arrayListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * 获取权限
     * act 当前页面
     * call 权限回调
     * type 0 相机 1 位置
     */
    fun getPermissions(act: AppCompatActivity, call: PremissionCallBack, type: Int) {
        // Defaults for a type that is neither 0 nor 1; for such a type no when branch runs, so
        // nothing is requested and call is never invoked.
        var str="开启读写权限运用存储分享图片"
        // The assignment shares the list object itself rather than copying it.
        var permission= listPermissionImage

        when(type){
            0->{
                str="开启权限是用于手机相册图片选择或者相机拍照功能.便于头像上传,或者身份证图片上传,动态发布图片,聊天发布图片等手机App相关功能使用."
                permission= listPermissionImage

                // Only CAMERA is checked here, so even when it is granted the request below still
                // covers the storage permissions in the list; the check only decides whether the
                // TsDialog2 explanation is shown first.
                if (ActivityCompat.checkSelfPermission(act, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED){

                    // Unlike the other request paths, this one sets onExplainRequestReason, so
                    // PermissionX may show str in its own reason dialog with OK and Cancel buttons
                    // before asking again.
                    PermissionX.init(act)
                        .permissions(permission)
                        .onExplainRequestReason { scope, list ->
                            scope.showRequestReasonDialog(list, str, "OK", "Cancel")
                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                // Success is reported only when every permission in the list is
                                // granted; on denial call receives no callback at all.
                                call.onSuccess()
                            } else {
                                // On any denial, PremissionDialog shows str, and its confirm
                                // button opens the app details settings page for act's package so
                                // the user can grant the permissions by hand.
                                XPopup.Builder(act)
                                    .asCustom(PremissionDialog(act,str){
                                        // Runs when the confirm button is tapped; the toast
                                        // prompts the user to enable the permissions manually
                                        // before the settings page opens.
                                        toast("请手动开启权限")
                                        val intent = Intent()
                                        /* 设置包名 */
                                        /* 设置包名 */
                                        val packageURI: Uri = Uri.parse("package:${act.packageName}")
                                        // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI
                                        // opens this app's own details page, from where its
                                        // permissions can be switched on.
                                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        intent.data = packageURI
                                        /* 打开 */
                                        /* 打开 */
                                        act.startActivity(intent)
                                    })
                                    .show()
                            }
                        }
                }else{
                    // When CAMERA is not yet granted, the explanation dialog is shown first and
                    // the system request only starts from its callback, so the user reads str
                    // before the prompt appears.
                    XPopup.Builder(act)
                        .asCustom(TsDialog2(act,str){
                            PermissionX.init(act)
                                .permissions(permission)
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        call.onSuccess()
                                    } else {
                                        // Same denial handling as the already-granted path:
                                        // confirm leads to the app details settings page.
                                        XPopup.Builder(act)
                                            .asCustom(PremissionDialog(act,str){
                                                toast("请手动开启权限")
                                                val intent = Intent()
                                                /* 设置包名 */
                                                /* 设置包名 */
                                                val packageURI: Uri = Uri.parse("package:${act.packageName}")
                                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                intent.data = packageURI
                                                /* 打开 */
                                                /* 打开 */
                                                act.startActivity(intent)
                                            })
                                            .show()
                                    }
                                }
                        })
                        .show()

                }

            }
            // Location path; the split below changes only which list object is used, and each
            // release range follows the same check-then-request pattern as type 0, without the
            // onExplainRequestReason step.
            1->{
                str="开启位置权限,便于获取您当前位置.方便匹配在您附近的用户."
                permission= listPermissionLocation

                //大于29
                if (Build.VERSION.SDK_INT>=29){
                    permission= listPermissionLocation2

                    // ACCESS_FINE_LOCATION alone decides whether TsDialog2 is skipped;
                    // ACCESS_COARSE_LOCATION is still requested along with it.
                    if (ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED){

                        // Fine location already granted: request the full list directly with no
                        // explanation dialog.
                        PermissionX.init(act)
                            .permissions(permission)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    call.onSuccess()
                                } else {
                                    XPopup.Builder(act)
                                        .asCustom(PremissionDialog(act,str){
                                            toast("请手动开启权限")
                                            val intent = Intent()
                                            /* 设置包名 */
                                            /* 设置包名 */
                                            val packageURI: Uri = Uri.parse("package:${act.packageName}")
                                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                            intent.data = packageURI
                                            /* 打开 */
                                            /* 打开 */
                                            act.startActivity(intent)
                                        })
                                        .show()
                                }
                            }
                    }else{
                        // Fine location missing: explain with str first, then request inside the
                        // dialog callback.
                        XPopup.Builder(act)
                            .asCustom(TsDialog2(act,str){
                                PermissionX.init(act)
                                    .permissions(permission)
                                    .request { allGranted, grantedList, deniedList ->
                                        if (allGranted) {
                                            call.onSuccess()
                                        } else {
                                            XPopup.Builder(act)
                                                .asCustom(PremissionDialog(act,str){
                                                    toast("请手动开启权限")
                                                    val intent = Intent()
                                                    /* 设置包名 */
                                                    /* 设置包名 */
                                                    val packageURI: Uri = Uri.parse("package:${act.packageName}")
                                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                    intent.data = packageURI
                                                    /* 打开 */
                                                    /* 打开 */
                                                    act.startActivity(intent)
                                                })
                                                .show()
                                        }
                                    }
                            })
                            .show()

                    }


                }else{
                    // Below API 29 the flow is identical, using listPermissionLocation.
                    if (ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED){

                        PermissionX.init(act)
                            .permissions(permission)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    call.onSuccess()
                                } else {
                                    XPopup.Builder(act)
                                        .asCustom(PremissionDialog(act,str){
                                            toast("请手动开启权限")
                                            val intent = Intent()
                                            /* 设置包名 */
                                            /* 设置包名 */
                                            val packageURI: Uri = Uri.parse("package:${act.packageName}")
                                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                            intent.data = packageURI
                                            /* 打开 */
                                            /* 打开 */
                                            act.startActivity(intent)
                                        })
                                        .show()
                                }
                            }
                    }else{
                        XPopup.Builder(act)
                            .asCustom(TsDialog2(act,str){
                                PermissionX.init(act)
                                    .permissions(permission)
                                    .request { allGranted, grantedList, deniedList ->
                                        if (allGranted) {
                                            // Reached only after TsDialog2 invokes its callback
                                            // and every listed permission is granted.
                                            call.onSuccess()
                                        } else {
                                            XPopup.Builder(act)
                                                .asCustom(PremissionDialog(act,str){
                                                    toast("请手动开启权限")
                                                    val intent = Intent()
                                                    /* 设置包名 */
                                                    /* 设置包名 */
                                                    val packageURI: Uri = Uri.parse("package:${act.packageName}")
                                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                    intent.data = packageURI
                                                    /* 打开 */
                                                    /* 打开 */
                                                    act.startActivity(intent)
                                                })
                                                .show()
                                        }
                                    }
                            })
                            .show()

                    }

                }


            }
        }
    }


    /**
     * On API 23 and above the answer comes from Settings.canDrawOverlays; on older releases the
     * method returns true without any check.
     */
    fun hasOverlayPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context)
        }
        return true
    }

    /**
     * Calls doOnGranted immediately on the caller's thread, without consulting
     * hasOverlayPermission or opening any settings screen.
     */
    fun checkFloatingWindowPermission(
        mContext: Context,
        doOnGranted: () -> Unit
    ) {


        doOnGranted.invoke()

    }

}
