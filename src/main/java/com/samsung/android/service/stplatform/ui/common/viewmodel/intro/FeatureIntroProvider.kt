/*
 * Supplies the title, description and animation path for three feature intros, selected by the
 * kind integer: 0 calendar, 1 routines, any other value smart view. Each property maps kind
 * through the same when, so for a given instance the three values belong to one feature.
 * Descriptions take brateLorName as a format argument, and the routines description also depends
 * on whether the device is a tablet.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.intro

import android.content.Context

import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

/**
 * kind is fixed at construction; IntroViewModel passes 2 for smart view, which reaches the else
 * branches.
 */
class FeatureIntroProvider(contentValue: Context, private val kind: Int) :
    IntroContentBase(contentValue) {
    override val title: String
        get() = when (kind) {
            KIND_CALENDAR -> (contentValue as Context).getString(StringResourceIds.intro_calendar_title)
            KIND_ROUTINE -> (contentValue as Context).getString(StringResourceIds.intro_routines_title)
            else -> (contentValue as Context).getString(StringResourceIds.intro_smartview_title)
        }

    override val description: String
        get() = when (kind) {
            KIND_CALENDAR -> {
                (contentValue as Context).getString(
                    StringResourceIds.intro_calendar_description,
                    brateLorName
                )
            }

            KIND_ROUTINE -> {
                // Tablets and phones get different routine descriptions; both take brateLorName
                // as the format argument.
                val descriptionId =
                    if (DeviceCapabilityUtil.isTablet()) StringResourceIds.intro_routines_description_tablet
                    else StringResourceIds.intro_routines_description_phone
                (contentValue as Context).getString(descriptionId, brateLorName)
            }

            else -> {
                (contentValue as Context).getString(
                    StringResourceIds.intro_smartview_description,
                    brateLorName
                )
            }
        }

    override val animationPath: String
        get() = when (kind) {
            KIND_CALENDAR -> "animation/calendar_intro.json"
            KIND_ROUTINE -> "animation/bixby_routine.json"
            else -> "animation/smartview_intro.json"
        }

    /**
     * Only calendar and routine have constants; smart view has none and is reached by the else
     * branches.
     */
    companion object {
        private const val KIND_CALENDAR = 0
        private const val KIND_ROUTINE = 1
    }
}
