/*
 * Empty package-private class with no fields or methods.
 */
package com.calvetor.utils.imagecache;

class ImageCacheStub
{
}
