// Stand-in for the B4X library module xuiviewsutils, which B4A compiles into the app's package: only its type is used.
package com.selvotro.SodtalbersIT;

public class xuiviewsutils {
}
