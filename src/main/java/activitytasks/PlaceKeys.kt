package activitytasks

import app.model.City
import app.model.Place

/** A place's city, under the name RouteLambda's place sort key (kind 22) reads it. */
val Place.category: City
    get() = city
