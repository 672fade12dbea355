/*
 * Converts fetched RockData into nearby-list entries and sends the result to three model holders:
 * the first five entries, a growing full list, and a Success state.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.bean.RockData
import kotlinx.coroutines.flow.FlowCollector

class GetDataCollector(private val model: MainViewModel) : FlowCollector<List<RockData>> {
    override suspend fun emit(value: List<RockData>) {
        // Map each RockData to a nearby-list entry, filling missing fields with defaults
        val list: MutableList<FjBean.NearbyList.Data> = ArrayList()
        // Null fields get defaults, so a missing age becomes 20 and a missing gender becomes 1;
        // is_certificate fills two constructor slots.
        for (data in value) {
            list.add(
                FjBean.NearbyList.Data(
                    data.age ?: 20,
                    data.avatar ?: "",
                    data.car,
                    data.is_certificate ?: 0,
                    data.is_certificate ?: 0,
                    data.juli ?: 0.0,
                    (data.gender ?: 1),
                    data.house,
                    data.id ?: 0,
                    data.level,
                    data.nickname ?: "",
                    data.online_status ?: 0,
                    "",
                    FjBean.NearbyList.Data.Star(0, 0, 0),
                    "",
                    data.user_emchat_name ?: "",
                    data.user_lat ?: "",
                    data.user_lng ?: "",
                    0,
                    data.chat_status
                )
            )
        }
        // take(5) returns fewer entries when the list is shorter, so an empty fetch posts an empty
        // list; allLists is appended to rather than replaced, so repeated loads add up.
        val list5 = list.take(5)
        model.fiveLists.postValue(list5)
        model.allLists.addAll(list)
        model.getData.value = StateData.Success(list)
    }
}
