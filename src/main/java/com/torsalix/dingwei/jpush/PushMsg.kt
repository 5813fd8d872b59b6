package com.torsalix.dingwei.jpush

import com.torsalix.dingwei.data.entity.LatestLocation

/**
 * A pushed custom message, parsed from JSON (fastjson) and posted on EventBus.
 * msgType "2": the friend list changed; "7": [location] is a friend's new location.
 */
class PushMsg {
    var msgType: String? = null
    var location: LatestLocation? = null
}
