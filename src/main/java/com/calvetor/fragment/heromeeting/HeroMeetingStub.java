/*
 * Declares an empty public class with no fields or methods.
 */
package com.calvetor.fragment.heromeeting;

public class HeroMeetingStub {
}
