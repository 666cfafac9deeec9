/* Stand-in for the app's native key library libdatak (loaded by Component/Global).
   It defines nothing: the keys are hidden data that is not rebuilt, so each native
   getkt/getkf call throws UnsatisfiedLinkError where it is made. */
