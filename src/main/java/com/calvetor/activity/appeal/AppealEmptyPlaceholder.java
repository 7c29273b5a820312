/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.calvetor.activity.appeal;

class AppealEmptyPlaceholder {
}
