lbl_title|activity|2%x|0|96%x|10%y|1|
clv_pages|activity|0|10%y|100%x|90%y|1|
