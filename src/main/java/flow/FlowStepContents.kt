package flow

import activitytasks.ComposableRouteContent

/**
 * The route bodies of the onboarding graph's steps that do not depend on the onboarding type
 * (SwitchLambda 9), made once like ComposableSingletons.content: the screens of
 * ComposableRouteContent 1 to 4 (selector, plan, home and settings screens).
 */
object FlowStepContents {
    @JvmField
    val secondStep = h2.d_2(-1530915413, false, ComposableRouteContent(1))

    @JvmField
    val thirdStep = h2.d_2(1288313772, false, ComposableRouteContent(2))

    @JvmField
    val fifthStep = h2.d_2(-408255316, false, ComposableRouteContent(3))

    @JvmField
    val seventhStep = h2.d_2(-2104824404, false, ComposableRouteContent(4))
}
