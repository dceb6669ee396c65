package app.workout

import androidx.lifecycle.data.vo.ActionListVo
import com.facebook.appevents.h_2

class ActionSelectedEvent(val action: ActionListVo) : h_2()
