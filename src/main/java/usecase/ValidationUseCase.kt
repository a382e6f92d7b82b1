package usecase

/** The result-card mapper under the name ValidationModule registers it by. */
typealias ValidationUseCase = app.mapper.ValidationUseCase
