# type name left top width height colour [text]; bounds in dip on the 320 x 480 page
Label label1 0 0 320 480 #FF1B5E20 Tehran
