package com.selvotro.SodtalbersIT;

/** Named by b4xmainpage as a type only. */
public class tools {
}
