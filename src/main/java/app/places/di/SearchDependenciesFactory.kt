/*
 * Builds an OrderSearchAugmentationInitializer from the held viewModel's config options and its
 * sdkCore context, creating a new instance on each invoke.
 */
package app.places.di

import app.initializer.OrderSearchAugmentationInitializer
import app.language.DeviceLanguageUseCaseImpl
import app.language.LanguageRepositoryImpl

class SearchDependenciesFactory(val viewModel: RumFeature) : Function0<OrderSearchAugmentationInitializer> {
    override fun invoke(): OrderSearchAugmentationInitializer {
        // The language repository wraps a device-language use case that reads the same sdkCore
        // context.
        return with(viewModel) {
            OrderSearchAugmentationInitializer(
                config = config.options,
                languageRepository = LanguageRepositoryImpl(DeviceLanguageUseCaseImpl(sdkCore.getContext())),
                context = sdkCore.getContext()
            )
        }
    }
}
