// Stands in for kotlin.text.MatchGroupCollection (kotlin-stdlib) under the readable name
// text.regex.IndexedGroups: get(index) = the group at that index.
package text.regex

typealias IndexedGroups = kotlin.text.MatchGroupCollection
