/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.calvetor.activity.other;

class EmptyMarker {
}
