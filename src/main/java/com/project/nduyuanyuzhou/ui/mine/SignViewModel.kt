/*
 * Builds the state of the sign-in screen and sends the sign-in request. init starts three POST
 * requests as flows and combines their results into one SignUIState, which it posts to
 * uiStateLiveData as StateData.Success. sign reports Loading, Error or Success on signLiveData
 * and, after a success, calls init again to reload the screen. A failed request posts
 * StateData.Error, and its flow then ends without a value, so combine produces no state for that
 * round.
 */
package com.project.nduyuanyuzhou.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.mvi.asLiveData
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.SignInfoData
import com.project.nduyuanyuzhou.bean.SignRewardInfoAllData
import com.project.nduyuanyuzhou.bean.SignRewardInfoData
import com.project.nduyuanyuzhou.bean.SignStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import okhttp3.internal.toNonNegativeInt
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 签到
 */
class SignViewModel:BaseViewModel() {
    private val _uiStateLiveData=MutableLiveData<StateData<SignUIState>>() //签到主界面
    val uiStateLiveData=_uiStateLiveData.asLiveData()
    /**
     * Holds the raw sign-in response, typed as Any, because no field of it is read here.
     */
    private val _signLiveData=MutableLiveData<StateData<Any>>() //签到结果
    val signLiveData=_signLiveData.asLiveData()

    fun init(){
        rxLifeScope.launch {
            val task1 = flow {
                emit(
                    RxHttp.postForm("user/clockCoin")
                        .toParser(object : ResponseParser<List<SignRewardInfoData>>() {})
                        .await()  //接口1
                )
            }.catch { it ->
                _uiStateLiveData.postValue(StateData.Error(it.getCode(), it.getMsg()))
            }


            val task2 = flow {
                emit(
                    RxHttp.postForm("user/clockInfo")
                        .toParser(object : ResponseParser<SignInfoData>() {})
                        .await()  //接口2
                )
            }.catch { it ->
                _uiStateLiveData.postValue(StateData.Error(it.getCode(), it.getMsg()))
            }


            val task3 = flow {
                emit(
                    RxHttp.postForm("User/mine")
                        .toParser(object : ResponseParser<MineBean>() {})
                        .await()  //接口3
                )
            }.catch { it ->
                _uiStateLiveData.postValue(StateData.Error(it.getCode(), it.getMsg()))
            }

            // combine emits only after each of the three flows has produced a value, so all three
            // requests must succeed.
            combine(task1, task2,task3){  //合并接口获取数据
                 rewardList:List<SignRewardInfoData>,signInfo:SignInfoData,mineData:MineBean->
                val rewardAllList= mutableListOf<SignRewardInfoAllData>()
                // Sums every day's coin string, counting null or non-numeric values as 0, and ends
                // up as totalCoinNum.
                var rewardAllCoin=0
                rewardList.forEachIndexed{ index, item ->
                    val day=index+1
                    rewardAllCoin+=(item.coin?:"0").toIntOrNull()?:0
                    // Gives the per-day reward shown in the texts, with 0 as the fallback for a
                    // missing coin value.
                    val rewardNum=item.coin.toNonNegativeInt(0)
                    var rewardStatus:SignStatus?=null
                    // Example with signInfo.day = 3: days 1 and 2 are SIGNED and days 4 and later
                    // are NOT_SIGN; day 3 is PENDING_SIGN when status is 0, otherwise SIGNED. A
                    // null day leaves every entry NOT_SIGN.
                    if (day<(signInfo.day?:0)){ //已签到
                        rewardStatus= SignStatus.SIGNED
                    }else{
                        if (signInfo.day==null){ //没有签到天数
                            rewardStatus= SignStatus.NOT_SIGN
                        }else{
                            if (signInfo.day!=day){ //还没签到
                                rewardStatus= SignStatus.NOT_SIGN
                            }else{
                                if (signInfo.status==null){ //状态为空
                                    rewardStatus= SignStatus.SIGNED
                                }else {
                                    if (signInfo.status==0){ //待签到
                                        rewardStatus= SignStatus.PENDING_SIGN
                                    }else{ //已签到
                                        rewardStatus= SignStatus.SIGNED
                                    }
                                }
                            }
                        }

                    }
                    rewardAllList.add(SignRewardInfoAllData(rewardNum,day,rewardStatus))
                }

                // This is -1 when signInfo.day is null or outside the list; the tip and button
                // texts then stay empty and isTodaySigned stays false.
                val currSignIndex= rewardAllList.indexOfFirst {
                    it.day == signInfo.day
                }

                var tipsText=""
                var signBtnText=""
                var signBtnEnable=false
                if (currSignIndex!=-1){
                    if (rewardAllList.getOrNull(currSignIndex)?.status== SignStatus.SIGNED){ //当天已经签到
                        tipsText="今日已完成打卡，明天继续保持哦~"
                        signBtnText="今日已打卡"
                        // This flag becomes isTodaySigned, so true here means today is already
                        // done.
                        signBtnEnable=true
                    }else{
                        // When today is the last entry, tomorrow's reward wraps to the first day;
                        // with 7 days and currSignIndex 6, nextDay is 0.
                        val nextDay=if (rewardAllList.getOrNull(currSignIndex+1)==null) {
                            0
                        }else{
                            currSignIndex+1
                        }
                        // A missing entry shows as 0 coins in both placeholders.
                        tipsText=String.format("今日打卡送%s金币，明日打卡送%s金币",rewardAllList.getOrNull(currSignIndex)?.rewardCoinNum?:0,rewardAllList.getOrNull(nextDay)?.rewardCoinNum?:0)
                        signBtnText=String.format("立即打卡+%s金币",rewardAllList.getOrNull(currSignIndex)?.rewardCoinNum?:0)
                    }

                }

                 // signedDayNum counts only SIGNED entries, so today's PENDING_SIGN entry is not
                 // included.
                 SignUIState(totalDayNum=rewardList.size,signedDayNum = rewardAllList.count {
                     it.status==SignStatus.SIGNED
                 },nextTwoDaysCoinNum = tipsText,signBtnDesc=signBtnText, isTodaySigned = signBtnEnable,challengeList =rewardAllList ,coinNum =mineData.gold_num ,totalCoinNum = rewardAllCoin.toString() )
            }.catch {it->
                _uiStateLiveData.postValue(StateData.Error(it.getCode(), it.getMsg()))
            }.collectLatest {it->
                _uiStateLiveData.postValue(StateData.Success(it))
            }
        }
    }


    /**
     * 签到
     */
    fun sign(){
        // The request body is built from an empty array, so the request is sent with no form
        // fields.
        rxLifeScope.launch {
          flow {
              emit(
                  RxHttp.postForm("user/clockIn")
                      .addAll(arrayOf<Pair<String, Any?>>().toMap())
                      .toParser(object : ResponseParser<Any>() {})
                      .await()
              )
          }.onStart {
              // Loading is posted before the request starts, so the view can block repeated taps.
              _signLiveData.postValue(StateData.Loading)
          }.catch {
              _signLiveData.postValue(StateData.Error(it.getCode(), it.getMsg()))
          }.collect{
              _signLiveData.postValue(StateData.Success(it))
              // Reloads all three requests so that the new status and coin balance show up on the
              // screen.
              init() //重新请求一次数据
          }
       }

    }



}
