/*
 * Maps a scene's icon type code, held as a string, to the drawable shown for it. The codes run
 * from "200" to "209" and from "300" to "324", with a gap between, so a code cannot be turned into
 * an entry by arithmetic and must be matched against type as text; an Int code has to be converted
 * first, and a string such as "0205" equals no type here.
 */
package com.samsung.android.service.stplatform.entity.resource

import com.samsung.android.service.stplatform.R.drawable as ColorIconResources

enum class SceneIconResources(val type: String, val resId: Int) {
    /**
     * NOT_DEFINED carries "-1" but the same drawable as MORNING, so choosing it still gives a real
     * icon.
     */
    NOT_DEFINED("-1", ColorIconResources.scene_morning),
    PARTY("200", ColorIconResources.scene_party),
    MORNING("201", ColorIconResources.scene_morning),
    NIGHT("202", ColorIconResources.scene_night),
    HOME_OUT("203", ColorIconResources.scene_out),
    HOME_IN("204", ColorIconResources.scene_in),
    MOVIE("205", ColorIconResources.scene_movie),
    TRAVEL("206", ColorIconResources.scene_travel),
    DINING("207", ColorIconResources.scene_dining),
    RAIN("208", ColorIconResources.scene_rain),
    CLEANING("209", ColorIconResources.scene_cleaning),
    LEAVE("300", ColorIconResources.scene_leave),
    ARRIVE("301", ColorIconResources.scene_arrive),
    LOVE("302", ColorIconResources.scene_love),
    COFFEE("303", ColorIconResources.scene_coffee),
    RELAX("304", ColorIconResources.scene_relax),
    COOKING("305", ColorIconResources.scene_cooking),
    GAME("306", ColorIconResources.scene_game),
    MEDITATION("307", ColorIconResources.scene_meditation),
    STUDY("308", ColorIconResources.scene_study),
    EXERCISE("309", ColorIconResources.scene_exercise),
    GARAGE("310", ColorIconResources.scene_garage),
    BEDROOM("311", ColorIconResources.scene_bedroom),
    BATHROOM("312", ColorIconResources.scene_bathroom),
    CHILDREN("313", ColorIconResources.scene_children),
    PET("314", ColorIconResources.scene_pet),
    SUNRISE("315", ColorIconResources.scene_sunrise),
    SUNSET("316", ColorIconResources.scene_sunset),
    ECO("317", ColorIconResources.scene_eco),
    CHRISTMAS("318", ColorIconResources.scene_christmas),
    EMERGENCY("319", ColorIconResources.scene_emergency),
    WARMING("320", ColorIconResources.scene_warming),
    COOLING("321", ColorIconResources.scene_cooling),
    FAN("322", ColorIconResources.scene_fan),
    MUSIC("323", ColorIconResources.scene_music),
    /**
     * Nothing derives the drawable from the code, so each new scene code needs its own constant
     * here.
     */
    ENERGY("324", ColorIconResources.scene_energy),
}
