# type name left top width height colour [text]; bounds in dip on the 320 x 480 page
Button button1 110 170 100 100 #FF2E7D32 play
Button info 30 40 80 40 #FF1565C0 info
Button download 210 40 80 40 #FF6A1B9A download
Button button2 40 400 30 30 #FFEF6C00 etc
Panel panel1 16 432 288 48 #FF37474F
