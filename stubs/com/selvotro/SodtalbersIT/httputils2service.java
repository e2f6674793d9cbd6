// Stand-in for the B4X library module httputils2service, which B4A compiles into the app's package: only its type is used.
package com.selvotro.SodtalbersIT;

public class httputils2service {
}
