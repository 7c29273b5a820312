/*
 * Empty base type for events handed to onEventMainThread handlers.
 */
package com.calvetor.base;

public class BaseEvent {
}
