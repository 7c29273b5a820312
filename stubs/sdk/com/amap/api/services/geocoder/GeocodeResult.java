// Stand-in for AMap's GeocodeResult (SDK not served); the code never asks for a forward geocode.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
