package activitytasks

import app.login.LoginDataSource
import app.login.LoginSource
import com.jalverex.login.di.LoginModule
import com.jalverex.onboarding.di.OnboardingModule
import com.jalverex.permission.di.PermissionModule
import com.jalverex.preferences.di.StorageModule
import com.jalverex.shared_io.di.SharedIOModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind

/**
 * The Koin module bodies and definition options RouteLambda holds (kinds 8-10, 17-21), under the
 * module files' facade names it calls them by: each adds the definitions of its module to the
 * given module, or binds a definition as the login module does.
 */
object KoinDefinitions {
    @JvmStatic
    fun registerPermissionDefinitions(module: Module) = module.includes(PermissionModule)

    @JvmStatic
    fun registerLoggerDefinitions(module: Module) = com.jalverex.logger.di.registerLoggerDefinitions(module)

    @JvmStatic
    fun registerOnboardingDefinitions(module: Module) = module.includes(OnboardingModule)

    @JvmStatic
    fun registerStorageDefinitions(module: Module) = module.includes(StorageModule)

    @JvmStatic
    fun registerSharedUIDefinitions(module: Module) = module.includes(SharedIOModule)

    /** LoginModule's option for its login data source: bound as LoginDataSource. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun configureLoginDefinition(definition: BeanDefinition<*>) = (definition as BeanDefinition<LoginDataSource>).bind<LoginDataSource>()

    /** LoginModule's option for its login source: bound as LoginSource. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun configureLoginBinding(definition: BeanDefinition<*>) = (definition as BeanDefinition<LoginSource>).bind<LoginSource>()

    @JvmStatic
    fun registerLoginDefinitions(module: Module) = module.includes(LoginModule)
}
