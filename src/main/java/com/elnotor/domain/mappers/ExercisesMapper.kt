/*
 * Holds a fixed lookup from exercise id to the address of a GIF animation, kept in a companion
 * object so it is reachable without an instance.
 */
package com.elnotor.domain.mappers

class ExercisesMapper {

    companion object {
        /**
         * Eleven ids are listed; get on any other id returns null, so callers must handle an
         * exercise with no GIF.
         */
        val gifUrlsById = mapOf(
            250 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/plank%20leg%20lift.gif",
            246 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/plank%20lungese.gif",
            235 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/plank%20shoulder%20tap.gif",
            243 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/plankups.gif",
            271 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/tricep%20stretch%20%28left%29.gif",
            270 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/trticep%20stretch%20%28right%29.gif",
            267 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/wallsit.gif",
            225 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/Single%20Leg%20rdl%20%28left%29.gif",
            224 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/Single%20Leg%20rdl%20%28right%29.gif",
            218 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/Overhead%20lunge.gif",
            221 to "https://cdn.example/!VIDEO/Men%60s%20App/Public/GIFs/Alternating%20Reverse%20Lunges.gif",
        )
    }
}
