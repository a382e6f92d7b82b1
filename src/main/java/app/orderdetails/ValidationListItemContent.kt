/*
 * Draws one of five items of validation details from a ValidationData, chosen by kind. The items
 * are the plan with its image, the customer with an avatar and an optional business-type tag, the
 * order id, the count of validated tickets, and the last-validation message with its time. invoke
 * casts its three arguments and hands them to the matching item method. Any kind outside 0 to 3
 * falls through to the last-validation item. The plan, customer and count items each build their
 * own row node before their children, while the order id and last-validation items put their texts
 * straight into the calling layout. Every item reads colours from styles and text styles from
 * theme.
 */
package app.orderdetails

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.material.c4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2 as ComposerImpl
import androidx.compose.runtime.z_2
import androidx.compose.ui.Modifier

import com.jalverex.feverpartners.R
import com.jalverex.validation.domain.models.ValidationData
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2

import app.ui.AvatarKt
import components.TicketCounts

import dates.DateFormatting

import g3.p_2

import app.core.q8_2

import i3.j_2

import k2.c_2
import k2.r_2

import kotlin.NoWhenBranchMatchedException

import palette.AppColors

import r2.d1_2

import typography.AppTypography

import ui.paint.l_2

/**
 * Contents of the list items on the validation details screen; [kind] selects which item is drawn.
 */
class ValidationListItemContent(
    val validationData: ValidationData,
    val theme: AppTypography,
    val styles: AppColors,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes the same fields in another order and only forwards to the primary constructor, so both
     * build identical objects.
     */
    constructor(theme: AppTypography, styles: AppColors, validationData: ValidationData, kind: Int) :
        this(validationData, theme, styles, kind)

    /**
     * Kinds 0 to 3 map to fixed items. Every other value, negative ones included, draws the
     * last-validation item.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                return planItem(p1 as a0_2, p2 as Composer, p3 as Int)
            }
            1 -> {
                return customerItem(p1 as a0_2, p2 as Composer, p3 as Int)
            }
            2 -> {
                return orderIdItem(p1 as a0_2, p2 as Composer, p3 as Int)
            }
            3 -> {
                return validatedCountItem(p1 as a0_2, p2 as Composer, p3 as Int)
            }
            else -> {
                return lastValidationItem(p1 as a0_2, p2 as Composer, p3 as Int)
            }
        }
    }

    /**
     * Draws the plan image followed by the plan name inside a row node of its own.
     */
    private fun planItem(row: a0_2, composer: Composer, changed: Int): Unit {
        val composerImpl = composer as ComposerImpl
        // The item body runs only when P returns true. Otherwise the whole body is skipped and S
        // is called instead. Every item method follows this pattern.
        if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
            // Row node with vertically centred children
            val measurePolicy = i1_2.a(i_2.a, c_2.l, composerImpl, 48)
            val keyHash = z_2.h(composerImpl)
            val localMap = composerImpl.l()
            val modifier = Modifier
            val nodeModifier = r_2.c(composerImpl, modifier)
            val constructor = j_2.b
            // When a is null, the item throws NullPointerException instead of building the row.
            // The customer and count items do the same.
            if (composerImpl.a == null) {
                z_2.j()
                throw NullPointerException()
            }
            // The order of node setup is: c0, then k with the constructor when R is set or m0
            // otherwise, then the measure policy, local map, key hash and modifier. The children
            // follow, and q(true) runs after them. customerItem and validatedCountItem repeat this
            // sequence.
            composerImpl.c0()
            if (composerImpl.R) {
                composerImpl.k(constructor)
            } else {
                composerImpl.m0()
            }
            z_2.n(composerImpl, j_2.f, measurePolicy)
            z_2.n(composerImpl, j_2.e, localMap)
            val setKeyHash = j_2.i
            if (composerImpl.R || composerImpl.K() != keyHash) {
                w1_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z_2.n(composerImpl, j_2.c, nodeModifier)
            val imageModifier = m1_2.j(
                androidx.compose.foundation.a_2.a(
                    gk.n_2.a(modifier, o1.f_2.a(4f)),
                    r2.z_2.c,
                    d1_2.a
                ),
                48f
            )
            // The plan image is drawn with the literal description "Image" and comes before the
            // name in the row.
            l_2.a(validationData.planImage, "Image", imageModifier, p_2.b, composerImpl, 1572912, 952)
            c4_2.b(
                validationData.planName,
                androidx.compose.foundation.layout.b_2.s(modifier, 16f, 0.0f, 0.0f, 0.0f, 14),
                styles.primaryText,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                theme.valueStyle,
                composerImpl,
                48,
                0,
                65528
            )
            composerImpl.q(true)
        } else {
            composerImpl.S()
        }
        return Unit
    }

    /**
     * Builds a row of avatar, customer name and, when a group is set, a business-type tag.
     */
    private fun customerItem(row: a0_2, composer: Composer, changed: Int): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
            // Row node with vertically centred children
            val measurePolicy = i1_2.a(i_2.a, c_2.l, composerImpl, 48)
            val keyHash = z_2.h(composerImpl)
            val localMap = composerImpl.l()
            val modifier = Modifier
            val nodeModifier = r_2.c(composerImpl, modifier)
            val constructor = j_2.b
            if (composerImpl.a == null) {
                z_2.j()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.R) {
                composerImpl.k(constructor)
            } else {
                composerImpl.m0()
            }
            z_2.n(composerImpl, j_2.f, measurePolicy)
            z_2.n(composerImpl, j_2.e, localMap)
            val setKeyHash = j_2.i
            if (composerImpl.R || composerImpl.K() != keyHash) {
                w1_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z_2.n(composerImpl, j_2.c, nodeModifier)
            val passHolder = validationData.passHolder
            // A missing pass holder gives a null URL. Avatar is still called, so it is drawn
            // whether or not a pass holder exists.
            val avatarUrl = passHolder?.imageUrl
            // The avatar description comes from a string resource, unlike the literal description
            // of the plan image.
            val description = gk.q_2.b(composerImpl, R.string.pass_holder_verification__avatar_content_description)
            val avatarModifier = m1_2.j(modifier, 20f)
            // The same value of 50 is used for all four corners of the avatar shape.
            val corner = o1.d_2(50)
            AvatarKt.Avatar(
                avatarUrl,
                description,
                gk.n_2.a(avatarModifier, o1.e_2(corner, corner, corner, corner)),
                composerImpl,
                0
            )
            val paddedModifier = androidx.compose.foundation.layout.b_2.s(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
            if (!(1.0f > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero")
            }
            // The name gets weight 1 with fill, so it takes the row's leftover width, and any
            // group tag after it is pushed to the end of the row.
            c4_2.b(
                validationData.customerName,
                paddedModifier.then(LayoutWeightElement(1.0f, true)),
                styles.primaryText,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                theme.valueStyle,
                composerImpl,
                0,
                0,
                65528
            )
            val group = validationData.group
            // No group means no tag, and the row then holds only the avatar and the name.
            if (group == null) {
                composerImpl.Y(-419488643)
            } else {
                composerImpl.Y(-419488642)
                val tagBackground = styles.tagBackground
                val tagPadding = 4f
                val tagModifier = androidx.compose.foundation.layout.b_2.p(
                    androidx.compose.foundation.a_2.a(modifier, tagBackground, o1.f_2.a(tagPadding)),
                    tagPadding,
                    2f
                )
                // The group's ordinal picks the label: 0 is agency, 1 educational, 2 cultural and
                // 3 guide. Any higher ordinal throws NoWhenBranchMatchedException while the item
                // is drawn, so every group value needs a branch here.
                val text: String = q8_2.a(
                    when (group.ordinal) {
                        0 -> R.string.business_type__agency
                        1 -> R.string.business_type__educational
                        2 -> R.string.business_type__cultural
                        3 -> R.string.business_type__guide
                        else -> throw NoWhenBranchMatchedException()
                    }, arrayOf<Any>(), composerImpl
                )
                c4_2.b(
                    text,
                    tagModifier,
                    styles.tagText,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    theme.tagStyle,
                    composerImpl,
                    0,
                    0,
                    65528
                )
            }
            composerImpl.q(false)
            composerImpl.q(true)
        } else {
            composerImpl.S()
        }
        return Unit
    }

    /**
     * Emits no layout node of its own. The label text and then the order id go straight into the
     * layout that invoked this lambda.
     */
    private fun orderIdItem(row: a0_2, composer: Composer, changed: Int): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
            c4_2.b(
                gk.q_2.b(composerImpl, R.string.order_details__order_id),
                null,
                styles.secondaryText,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                theme.labelStyle,
                composerImpl,
                0,
                0,
                65530
            )
            c4_2.b(
                validationData.orderId,
                null,
                styles.primaryText,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                theme.valueStyle,
                composerImpl,
                0,
                0,
                65530
            )
        } else {
            composerImpl.S()
        }
        return Unit
    }

    /**
     * Builds a row with the validated-tickets label first and the summed count after it.
     */
    private fun validatedCountItem(row: a0_2, composer: Composer, changed: Int): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
            // Row node with top-aligned children
            val arrangement = i_2.a
            val measurePolicy = i1_2.a(arrangement, c_2.k, composerImpl, 0)
            val keyHash = z_2.h(composerImpl)
            val localMap = composerImpl.l()
            val nodeModifier = r_2.c(composerImpl, Modifier)
            val constructor = j_2.b
            if (composerImpl.a == null) {
                z_2.j()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.R) {
                composerImpl.k(constructor)
            } else {
                composerImpl.m0()
            }
            z_2.n(composerImpl, j_2.f, measurePolicy)
            z_2.n(composerImpl, j_2.e, localMap)
            val setKeyHash = j_2.i
            if (composerImpl.R || composerImpl.K() != keyHash) {
                w1_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z_2.n(composerImpl, j_2.c, nodeModifier)
            if (!(1.0f > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill lets the label take the leftover width, which places the count
            // text at the end of the row.
            val weightElement = LayoutWeightElement(1.0f, true)
            c4_2.b(
                gk.q_2.b(composerImpl, R.string.order_details__total_tickets_validated),
                weightElement,
                styles.secondaryText,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                theme.labelStyle,
                composerImpl,
                0,
                0,
                65528
            )
            // Validated counts and total counts are summed in two separate passes over the same
            // tickets. Example: tickets with 2 of 3 and 1 of 1 give i = 3 and i2 = 4, shown as "3
            // / 4 " with a trailing space. An empty ticket list shows "0 / 0 ".
            var i = 0
            for (ticket in validationData.tickets) {
                i += TicketCounts.validatedCount(ticket)
            }
            var i2 = 0
            for (ticket in validationData.tickets) {
                i2 += TicketCounts.totalCount(ticket)
            }
            c4_2.b(
                "$i / $i2 ",
                null,
                styles.primaryText,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                theme.valueStyle,
                composerImpl,
                0,
                0,
                65530
            )
            composerImpl.q(true)
        } else {
            composerImpl.S()
        }
        return Unit
    }

    /**
     * The message text is always shown. The time line below it depends on the first code of the
     * first ticket having a validation time.
     */
    private fun lastValidationItem(row: a0_2, composer: Composer, changed: Int): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.P(changed and 1, (changed and 0x11) != 16)) {
            c4_2.b(
                q8_2.a(
                    R.string.scanner_screen__error__validation_ticket_2, arrayOf<Any>(""), composerImpl
                ),
                null,
                styles.primaryText,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                theme.messageStyle,
                composerImpl,
                0,
                0,
                65530
            )
            // Only the first code of the first ticket is read. An empty ticket list, or a first
            // ticket with no codes, gives no time, so the message is shown alone.
            val validatedOrLastValidateDate = validationData.tickets.firstOrNull()?.codes?.firstOrNull()?.validatedAt
            // Y gets one key when no time exists and a different key when one does. q(false) after
            // the branch runs in both cases.
            if (validatedOrLastValidateDate == null) {
                composerImpl.Y(-822397925)
            } else {
                composerImpl.Y(-822397924)
                // The time is formatted by DateFormatting.formatDate and drawn with the date
                // colour and date text style, apart from the message above.
                c4_2.b(
                    DateFormatting.formatDate(6, validatedOrLastValidateDate),
                    null,
                    styles.dateText,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    theme.dateStyle,
                    composerImpl,
                    0,
                    0,
                    65530
                )
            }
            composerImpl.q(false)
        } else {
            composerImpl.S()
        }
        return Unit
    }
}
